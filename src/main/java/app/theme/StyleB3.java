/*
 * Singleton text style labeled B3, built once at class load from Typography.fontFamily, d0_2.w,
 * and the values 11 and 20 passed through o5.d_2.Q.
 */
package app.theme;

import e2.d0_2;

import ui.theme.Typography;

import androidx.compose.ui.text.TextStyle;
import z1.k0_2;

public final class StyleB3 extends TextStyleHolder {
    public static final StyleB3 INSTANCE = new StyleB3(k0_2.of(0L, o5.d_2.Q(11), d0_2.w, Typography.fontFamily, 0L, 0, o5.d_2.Q(20), 16646105));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleB3)) {
            return false;
        }
        StyleB3 that = (StyleB3) other;
        // Only the type is checked, so every StyleB3 is equal whatever its style, and the fixed
        // hashCode agrees with that.
        return true;
    }

    public final int hashCode() {
        return -1709971400;
    }

    public final String toString() {
        return "B3";
    }

    public StyleB3(TextStyle t) {
        super(t);
    }
}
