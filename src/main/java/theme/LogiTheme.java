package theme;

import androidx.compose.runtime.Composer;

import app.theme.PaletteLocal;
import colors.AppColors;

/** The theme's colours at the composer's position, from the palette the app theme provides. */
public final class LogiTheme {
    private LogiTheme() {
    }

    /** Secondary text takes the palette's neutral grey (Unspecified, so the text style's, without a theme). */
    public static AppColors colors(Composer composer) {
        return new AppColors(PaletteLocal.getCustomColors(composer).colorNeutralCemento);
    }
}
