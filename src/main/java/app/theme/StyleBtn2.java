/*
 * Singleton text style labeled BTN2, built once at class load from Typography.fontFamily, d0_2.y
 * rather than d0_2.w, and the values 16 and 26 passed through o5.d_2.Q.
 */
package app.theme;

import e2.d0_2;

import ui.theme.Typography;

import androidx.compose.ui.text.TextStyle;
import z1.k0_2;

public final class StyleBtn2 extends TextStyleHolder {
    public static final StyleBtn2 INSTANCE = new StyleBtn2(k0_2.of(0L, o5.d_2.Q(16), d0_2.y, Typography.fontFamily, 0L, 0, o5.d_2.Q(26), 16646105));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleBtn2)) {
            return false;
        }
        StyleBtn2 that = (StyleBtn2) other;
        // Only the type is checked, so every StyleBtn2 is equal whatever its style, and the fixed
        // hashCode agrees with that.
        return true;
    }

    public final int hashCode() {
        return 1689993149;
    }

    public final String toString() {
        return "BTN2";
    }

    public StyleBtn2(TextStyle t) {
        super(t);
    }
}
