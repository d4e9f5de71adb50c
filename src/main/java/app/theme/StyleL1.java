/*
 * Singleton text style labeled L1, built once at class load from Typography.fontFamily, d0_2.w,
 * and the values 16 and 26, the same numbers as BTN2 but with d0_2.w.
 */
package app.theme;

import e2.d0_2;

import ui.theme.Typography;

import androidx.compose.ui.text.TextStyle;
import z1.k0_2;

public final class StyleL1 extends TextStyleHolder {
    public static final StyleL1 INSTANCE = new StyleL1(k0_2.of(0L, o5.d_2.Q(16), d0_2.w, Typography.fontFamily, 0L, 0, o5.d_2.Q(26), 16646105));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleL1)) {
            return false;
        }
        StyleL1 that = (StyleL1) other;
        // Only the type is checked, so every StyleL1 is equal whatever its style, and the fixed
        // hashCode agrees with that.
        return true;
    }

    public final int hashCode() {
        return -1709971092;
    }

    public final String toString() {
        return "L1";
    }

    public StyleL1(TextStyle t) {
        super(t);
    }
}
