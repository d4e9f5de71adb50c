/*
 * Singleton text style labeled L3, built once at class load from Typography.fontFamily, d0_2.w,
 * and 11 and 16 through o5.d_2.Q. Unlike its siblings it passes o5.d_2.P(0.1d) where they pass 0L,
 * and a different final int.
 */
package app.theme;

import e2.d0_2;

import ui.theme.Typography;

import androidx.compose.ui.text.TextStyle;
import z1.k0_2;

public final class StyleL3 extends TextStyleHolder {
    public static final StyleL3 INSTANCE = new StyleL3(k0_2.of(0L, o5.d_2.Q(11), d0_2.w, Typography.fontFamily, o5.d_2.P(0.1d), 0, o5.d_2.Q(16), 16645977));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleL3)) {
            return false;
        }
        StyleL3 that = (StyleL3) other;
        // Only the type is checked, so every StyleL3 is equal whatever its style, and the fixed
        // hashCode agrees with that.
        return true;
    }

    public final int hashCode() {
        return -1709971090;
    }

    public final String toString() {
        return "L3";
    }

    public StyleL3(TextStyle t) {
        super(t);
    }
}
