/*
 * Resolves a color scheme and an extended palette for a composable tree, then runs the supplied
 * content inside them. Content takes darkTheme from its argument or, when the argument is
 * defaulted, from the night bits of the consumed Configuration. It then uses either the fixed
 * schemes held in the static fields or, with dynamicColor on API 31 and up, a scheme built from
 * system color resources or a tonal palette. The palette is bound to
 * PaletteLocal.localCustomColors around the content. The restart scope re-enters Content through
 * ThemedContentLambda with the resolved darkTheme and the original flags.
 */
package ui.theme;

import a0.k0_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import fb.m_2;

import g0.a5_2;
import g0.r0_2;
import androidx.compose.material3.ColorScheme;
import g0.u0_2;

import gb.j_2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import i0.u_2;

import q.w1_2;

import app.diagnostics.z0_2;

import app.theme.CustomColorsPalette;
import app.theme.PaletteLocal;

public abstract class AppTheme {
    /**
     * Used as the first argument of the dark fallback scheme and twice in the dark extended
     * palette, so changing it shifts all three.
     */
    public static final long seedColor = androidx.compose.ui.graphics.a_2.d(4286664442L);
    /**
     * Used only when dynamicColor is false or the device is below API 31; besides the seed it
     * takes brandTeal, brandGrey and brandRed from ThemeColors.
     */
    public static final ColorScheme darkColorScheme = u0_2.b(seedColor, 0, 0, 0, 0, ThemeColors.brandTeal, 0, 0, 0, ThemeColors.brandGrey, 0, 0, 0, ThemeColors.brandRed, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -8738, 15);
    public static final ColorScheme lightColorScheme = u0_2.e(ThemeColors.brandBlue, 0, 0, 0, 0, ThemeColors.brandSlate, 0, 0, 0, ThemeColors.brandAmber, 0, 0, 0, androidx.compose.ui.graphics.a_2.d(4294243572L), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -8738, 15);
    /**
     * The extended palette is picked by darkTheme alone and never follows system colors, even when
     * dynamicColor is on.
     */
    public static final CustomColorsPalette darkExtendedColors = new CustomColorsPalette(androidx.compose.ui.graphics.a_2.d(4278190080L), androidx.compose.ui.graphics.a_2.d(4294967295L), androidx.compose.ui.graphics.a_2.d(4285494904L), androidx.compose.ui.graphics.a_2.d(4294912327L), seedColor, androidx.compose.ui.graphics.a_2.d(4291020488L), seedColor, androidx.compose.ui.graphics.a_2.d(4294243572L));
    public static final CustomColorsPalette lightExtendedColors = new CustomColorsPalette(androidx.compose.ui.graphics.a_2.d(4294967295L), androidx.compose.ui.graphics.a_2.d(4281809467L), androidx.compose.ui.graphics.a_2.d(4285494904L), androidx.compose.ui.graphics.a_2.d(4294927987L), androidx.compose.ui.graphics.a_2.d(4294967295L), androidx.compose.ui.graphics.a_2.d(4294967295L), androidx.compose.ui.graphics.a_2.d(4287987967L), androidx.compose.ui.graphics.a_2.d(4294243572L));

    /**
     * defaults marks the arguments the caller left out (1 darkTheme, 2 dynamicColor, 4 content),
     * while changed holds the caller's change flags in three-bit groups; both are handed unchanged
     * to the restart lambda.
     */
    public static final void Content(boolean darkTheme, boolean dynamicColor, Function2 content, Composer composer, int changed, int defaults) {
        boolean resolvedDarkTheme;
        Composer composerImpl = composer;
        // Every path, including the skip branch, reaches the endRestartGroup call that closes this
        // group.
        composerImpl.startRestartGroup(-29749218);
        // Change-tracking flags for each parameter
        int dirty;
        // With no caller flags in the darkTheme group (mask 14), the composer is asked: 4 means
        // changed, 2 unchanged; a defaulted darkTheme is always marked 2 because it is computed
        // below.
        if ((changed & 14) == 0) {
            dirty = ((defaults & 1) == 0 && composerImpl.changed(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted dynamicColor sets both bits (16 and 32, together 48); otherwise the composer
        // picks 32 for changed or 16 for unchanged.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(dynamicColor) ? 32 : 16;
        }
        // Same scheme for content in the next group: 256 changed, 128 unchanged, 384 when
        // defaulted.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(content) ? 256 : 128;
        }
        // With all three unchanged, dirty holds 2|16|128 = 146, and the body is skipped if the
        // composer is skipping; a changed argument sets 4, 32 or 256 instead, so the masked value
        // differs and the body runs.
        if ((dirty & 731) != 146 || !composerImpl.getSkipping()) {
            // The defaults group opened here is closed by endDefaults on both branches below.
            composerImpl.startDefaults();
            // Defaults are computed only when bit 1 of changed is clear or the composer reports
            // them invalid; otherwise the earlier values stand and the defaults group is skipped.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    // Configuration.uiMode & 48 is the night-mode field, and 32 means night mode
                    // is on; dirty &= -15 then clears the darkTheme bits 2, 4 and 8, since the
                    // value did not come from the caller.
                    darkTheme = (((Configuration) composerImpl.consume(z0_2.a)).uiMode & 48) == 32;
                    dirty &= -15;
                }
                if ((defaults & 2) != 0) {
                    // A defaulted dynamicColor is true, so dynamic colors are used wherever the
                    // API level allows.
                    dynamicColor = true;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(1691504254);
            ColorScheme colorScheme;
            // Dynamic colors are only available from API 31
            if (!dynamicColor || Build.VERSION.SDK_INT < 31) {
                // For example, darkTheme true on API 30 selects darkColorScheme even when
                // dynamicColor is true.
                colorScheme = darkTheme ? darkColorScheme : lightColorScheme;
            } else {
                // The Context is read only on the dynamic path, where the color resources and the
                // palette need it.
                Context context = (Context) composerImpl.consume(z0_2.b);
                r0_2 colorResources = r0_2.a;
                if (darkTheme) {
                    if (Build.VERSION.SDK_INT >= 34) {
                        // On API 34 and up each dark role is read from system_*_dark color
                        // resources, with system_primary_light, system_surface_light and
                        // system_on_surface_light mixed into three slots.
                        colorScheme = u0_2.b(colorResources.a(context, android.R.color.system_primary_dark), colorResources.a(context, android.R.color.system_on_primary_dark), colorResources.a(context, android.R.color.system_primary_container_dark), colorResources.a(context, android.R.color.system_on_primary_container_dark), colorResources.a(context, android.R.color.system_primary_light), colorResources.a(context, android.R.color.system_secondary_dark), colorResources.a(context, android.R.color.system_on_secondary_dark), colorResources.a(context, android.R.color.system_secondary_container_dark), colorResources.a(context, android.R.color.system_on_secondary_container_dark), colorResources.a(context, android.R.color.system_tertiary_dark), colorResources.a(context, android.R.color.system_on_tertiary_dark), colorResources.a(context, android.R.color.system_tertiary_container_dark), colorResources.a(context, android.R.color.system_on_tertiary_container_dark), colorResources.a(context, android.R.color.system_background_dark), colorResources.a(context, android.R.color.system_on_background_dark), colorResources.a(context, android.R.color.system_surface_dark), colorResources.a(context, android.R.color.system_on_surface_dark), colorResources.a(context, android.R.color.system_surface_variant_dark), colorResources.a(context, android.R.color.system_on_surface_variant_dark), colorResources.a(context, android.R.color.system_primary_dark), colorResources.a(context, android.R.color.system_surface_light), colorResources.a(context, android.R.color.system_on_surface_light), colorResources.a(context, android.R.color.system_outline_dark), colorResources.a(context, android.R.color.system_outline_variant_dark), 0L, colorResources.a(context, android.R.color.system_surface_bright_dark), colorResources.a(context, android.R.color.system_surface_container_dark), colorResources.a(context, android.R.color.system_surface_container_high_dark), colorResources.a(context, android.R.color.system_surface_container_highest_dark), colorResources.a(context, android.R.color.system_surface_container_low_dark), colorResources.a(context, android.R.color.system_surface_container_lowest_dark), colorResources.a(context, android.R.color.system_surface_dim_dark), 331350016, 0);
                    } else {
                        // Before API 34 the scheme is derived from the system tonal palette
                        a5_2 palette = j_2.n(context);
                        // Palette fields map to scheme slots by position, and palette.s, palette.g
                        // and palette.x each fill more than one slot, so reordering arguments
                        // changes several roles at once.
                        colorScheme = u0_2.b(palette.x, palette.A, palette.z, palette.w, palette.y, palette.E, palette.H, palette.G, palette.D, palette.L, palette.O, palette.N, palette.K, palette.s, palette.g, palette.s, palette.g, palette.l, palette.i, palette.x, palette.g, palette.o, palette.j, palette.l, palette.u, palette.m, palette.q, palette.p, palette.n, palette.r, palette.t, palette.s, 62914560, 0);
                    }
                } else if (Build.VERSION.SDK_INT >= 34) {
                    // Light counterpart of the API 34 branch: system_*_light resources, with
                    // system_primary_dark, system_surface_dark and system_on_surface_dark in the
                    // mixed slots.
                    colorScheme = u0_2.e(colorResources.a(context, android.R.color.system_primary_light), colorResources.a(context, android.R.color.system_on_primary_light), colorResources.a(context, android.R.color.system_primary_container_light), colorResources.a(context, android.R.color.system_on_primary_container_light), colorResources.a(context, android.R.color.system_primary_dark), colorResources.a(context, android.R.color.system_secondary_light), colorResources.a(context, android.R.color.system_on_secondary_light), colorResources.a(context, android.R.color.system_secondary_container_light), colorResources.a(context, android.R.color.system_on_secondary_container_light), colorResources.a(context, android.R.color.system_tertiary_light), colorResources.a(context, android.R.color.system_on_tertiary_light), colorResources.a(context, android.R.color.system_tertiary_container_light), colorResources.a(context, android.R.color.system_on_tertiary_container_light), colorResources.a(context, android.R.color.system_background_light), colorResources.a(context, android.R.color.system_on_background_light), colorResources.a(context, android.R.color.system_surface_light), colorResources.a(context, android.R.color.system_on_surface_light), colorResources.a(context, android.R.color.system_surface_variant_light), colorResources.a(context, android.R.color.system_on_surface_variant_light), colorResources.a(context, android.R.color.system_primary_light), colorResources.a(context, android.R.color.system_surface_dark), colorResources.a(context, android.R.color.system_on_surface_dark), colorResources.a(context, android.R.color.system_outline_light), colorResources.a(context, android.R.color.system_outline_variant_light), 0L, colorResources.a(context, android.R.color.system_surface_bright_light), colorResources.a(context, android.R.color.system_surface_container_light), colorResources.a(context, android.R.color.system_surface_container_high_light), colorResources.a(context, android.R.color.system_surface_container_highest_light), colorResources.a(context, android.R.color.system_surface_container_low_light), colorResources.a(context, android.R.color.system_surface_container_lowest_light), colorResources.a(context, android.R.color.system_surface_dim_light), 331350016, 0);
                } else {
                    // Same palette source as the dark pre-34 branch, but other fields, passed to
                    // the u0_2.e builder that lightColorScheme also uses.
                    a5_2 palette = j_2.n(context);
                    colorScheme = u0_2.e(palette.y, palette.v, palette.w, palette.B, palette.x, palette.F, palette.C, palette.D, palette.I, palette.M, palette.J, palette.K, palette.P, palette.b, palette.r, palette.b, palette.r, palette.g, palette.l, palette.y, palette.o, palette.d, palette.k, palette.i, palette.u, palette.b, palette.e, palette.f, palette.g, palette.c, palette.a, palette.h, 62914560, 0);
                }
            }
            // Each replace group is closed before the next opens, so the group structure is the
            // same whichever branch ran.
            composerImpl.endReplaceGroup();
            View view = (View) composerImpl.consume(z0_2.f);
            composerImpl.startReplaceGroup(1691504605);
            // When the View reports edit mode, the k0_2 effect built from view, colorScheme and
            // darkTheme is not registered.
            if (!view.isInEditMode()) {
                u_2.f(new k0_2(3, view, colorScheme, darkTheme), composerImpl);
            }
            composerImpl.endReplaceGroup();
            CustomColorsPalette customColorsPalette = darkTheme ? darkExtendedColors : lightExtendedColors;
            // localCustomColors is bound to the chosen palette around the composable from w1_2,
            // which receives colorScheme, content and dirty.
            j_2.a(PaletteLocal.localCustomColors.provides(customColorsPalette), q0.b_2.b(composerImpl, -393014050, new w1_2(colorScheme, content, dirty, 12)), composerImpl, 56);
            // The possibly defaulted darkTheme is kept so that the restart lambda replays the
            // value actually used.
            resolvedDarkTheme = darkTheme;
        } else {
            // On the skip path nothing is recomputed, and the arguments are forwarded to the
            // restart lambda as received.
            composerImpl.skipToGroupEnd();
            resolvedDarkTheme = darkTheme;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // endRestartGroup can return null, and then no restart lambda is registered.
        if (restartScope != null) {
            restartScope.updateScope(new ThemedContentLambda(resolvedDarkTheme, dynamicColor, content, changed, defaults));
        }
    }
}
