/*
 * Singleton text style labeled B2, built once at class load from Typography.fontFamily, d0_2.w,
 * and the values 13 and 22 passed through o5.d_2.Q.
 */
package app.theme;

import e2.d0_2;

import ui.theme.Typography;

import androidx.compose.ui.text.TextStyle;
import z1.k0_2;

public final class StyleB2 extends TextStyleHolder {
    public static final StyleB2 INSTANCE = new StyleB2(k0_2.of(0L, o5.d_2.Q(13), d0_2.w, Typography.fontFamily, 0L, 0, o5.d_2.Q(22), 16646105));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleB2)) {
            return false;
        }
        StyleB2 that = (StyleB2) other;
        // Only the type is checked, so every StyleB2 is equal whatever its style, and the fixed
        // hashCode agrees with that.
        return true;
    }

    public final int hashCode() {
        return -1709971401;
    }

    public final String toString() {
        return "B2";
    }

    public StyleB2(TextStyle t) {
        super(t);
    }
}
