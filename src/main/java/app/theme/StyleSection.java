/*
 * Singleton text style labeled Section, built once at class load from Typography.fontFamily,
 * d0_2.y, and the values 13 and 24 through o5.d_2.Q, so it differs from Label only in that d0_2
 * value.
 */
package app.theme;

import e2.d0_2;

import ui.theme.Typography;

import androidx.compose.ui.text.TextStyle;
import z1.k0_2;

public final class StyleSection extends TextStyleHolder {
    public static final StyleSection INSTANCE = new StyleSection(k0_2.of(0L, o5.d_2.Q(13), d0_2.y, Typography.fontFamily, 0L, 0, o5.d_2.Q(24), 16646105));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleSection)) {
            return false;
        }
        StyleSection that = (StyleSection) other;
        // Only the type is checked, so every StyleSection is equal whatever its style, and the
        // fixed hashCode agrees with that.
        return true;
    }

    public final int hashCode() {
        return -604888290;
    }

    public final String toString() {
        return "Section";
    }

    public StyleSection(TextStyle t) {
        super(t);
    }
}
