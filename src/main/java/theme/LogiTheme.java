package theme;

import androidx.compose.runtime.Composer;

import app.theme.PaletteLocal;
import colors.AppColors;

/** The theme's colours at the composer's position, from the palette the app theme provides. */
public final class LogiTheme {
    private LogiTheme() {
    }

    /**
     * Secondary text takes the palette's neutral grey, primary text its contrasting neutral, a surface its accent
     * background (each Unspecified, so the text style's, without a theme).
     */
    public static AppColors colors(Composer composer) {
        // The palette is read through the composer, so it comes from the nearest provider above
        // this position in the tree.
        app.theme.CustomColorsPalette palette = PaletteLocal.getCustomColors(composer);
        return new AppColors(palette.colorNeutralCemento, palette.colorNeutralWhite, palette.themeAccentPrimary);
    }
}
