/*
 * Value holder for eight color values stored as longs, with equality, hashing and text output
 * covering all eight. equals checks the fields pairwise in declaration order, and hashCode folds
 * the same fields in the same order. Instances come from DefaultPaletteFactory or from providers,
 * and are read through PaletteLocal.
 */
package app.theme;

import app.canvas.v_2;

import io.sentry.g3_2;

public final class CustomColorsPalette {
    public final long themeAccentPrimary;
    public final long colorNeutralWhite;
    public final long colorNeutralCemento;
    public final long colorSystemRed;
    public final long colorBrandLila;
    public final long colorNeutralAcier;
    public final long brandPurple;
    public final long backgroundA;

    public CustomColorsPalette(long themeAccentPrimary, long colorNeutralWhite, long colorNeutralCemento, long colorSystemRed, long colorBrandLila, long colorNeutralAcier, long brandPurple, long backgroundA) {
        this.themeAccentPrimary = themeAccentPrimary;
        this.colorNeutralWhite = colorNeutralWhite;
        this.colorNeutralCemento = colorNeutralCemento;
        this.colorSystemRed = colorSystemRed;
        this.colorBrandLila = colorBrandLila;
        this.colorNeutralAcier = colorNeutralAcier;
        this.brandPurple = brandPurple;
        this.backgroundA = backgroundA;
    }

    public final boolean equals(Object other) {
        // Comparing an instance with itself skips the eight field comparisons.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomColorsPalette)) {
            return false;
        }
        CustomColorsPalette that = (CustomColorsPalette) other;
        // Each field is compared through v_2.c rather than ==, and any single mismatch makes the
        // palettes unequal.
        if (!v_2.c(this.themeAccentPrimary, that.themeAccentPrimary)
                || !v_2.c(this.colorNeutralWhite, that.colorNeutralWhite)
                || !v_2.c(this.colorNeutralCemento, that.colorNeutralCemento)
                || !v_2.c(this.colorSystemRed, that.colorSystemRed)
                || !v_2.c(this.colorBrandLila, that.colorBrandLila)
                || !v_2.c(this.colorNeutralAcier, that.colorNeutralAcier)
                || !v_2.c(this.brandPurple, that.brandPurple)
                || !v_2.c(this.backgroundA, that.backgroundA)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Long.hashCode(this.themeAccentPrimary);
        // Starts from themeAccentPrimary's hash times 31, passes colorNeutralWhite through
        // brandPurple to g3_2.d with 31 in declaration order, and adds backgroundA's hash last.
        // Reordering fields changes the hash.
        return Long.hashCode(this.backgroundA) + g3_2.d(this.brandPurple, g3_2.d(this.colorNeutralAcier, g3_2.d(this.colorBrandLila, g3_2.d(this.colorSystemRed, g3_2.d(this.colorNeutralCemento, g3_2.d(this.colorNeutralWhite, result * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomColorsPalette(themeAccentPrimary=");
        g3_2.p(this.themeAccentPrimary, sb, ", colorNeutralWhite=");
        g3_2.p(this.colorNeutralWhite, sb, ", colorNeutralCemento=");
        g3_2.p(this.colorNeutralCemento, sb, ", colorSystemRed=");
        g3_2.p(this.colorSystemRed, sb, ", colorBrandLila=");
        g3_2.p(this.colorBrandLila, sb, ", colorNeutralAcier=");
        g3_2.p(this.colorNeutralAcier, sb, ", brandPurple=");
        g3_2.p(this.brandPurple, sb, ", backgroundA=");
        // Each earlier call takes a field together with the label of the next field, so the last
        // field needs this separate append, followed by the closing parenthesis.
        sb.append((Object) v_2.i(this.backgroundA));
        sb.append(')');
        return sb.toString();
    }
}
