/*
 * Singleton text style labeled B1, built once at class load from Typography.fontFamily, d0_2.w,
 * and the values 15 and 28 passed through o5.d_2.Q.
 */
package app.theme;

import e2.d0_2;

import ui.theme.Typography;

import androidx.compose.ui.text.TextStyle;
import z1.k0_2;

public final class StyleB1 extends TextStyleHolder {
    public static final StyleB1 INSTANCE = new StyleB1(k0_2.of(0L, o5.d_2.Q(15), d0_2.w, Typography.fontFamily, 0L, 0, o5.d_2.Q(28), 16646105));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleB1)) {
            return false;
        }
        StyleB1 that = (StyleB1) other;
        // Only the type is checked, so every StyleB1 is equal whatever its style, and the fixed
        // hashCode agrees with that.
        return true;
    }

    public final int hashCode() {
        return -1709971402;
    }

    public final String toString() {
        return "B1";
    }

    public StyleB1(TextStyle t) {
        super(t);
    }
}
