/*
 * Singleton text style labeled H1B, built once at class load from Typography.fontFamily, d0_2.y,
 * and the values 17 and 24 passed through o5.d_2.Q.
 */
package app.theme;

import e2.d0_2;

import ui.theme.Typography;

import androidx.compose.ui.text.TextStyle;
import z1.k0_2;

public final class StyleH1b extends TextStyleHolder {
    public static final StyleH1b INSTANCE = new StyleH1b(k0_2.of(0L, o5.d_2.Q(17), d0_2.y, Typography.fontFamily, 0L, 0, o5.d_2.Q(24), 16646105));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleH1b)) {
            return false;
        }
        StyleH1b that = (StyleH1b) other;
        // Only the type is checked, so every StyleH1b is equal whatever its style, and the fixed
        // hashCode agrees with that.
        return true;
    }

    public final int hashCode() {
        return -1469500078;
    }

    public final String toString() {
        return "H1B";
    }

    public StyleH1b(TextStyle t) {
        super(t);
    }
}
