/*
 * Holds a static composition local for the custom palette, with DefaultPaletteFactory as its
 * default. getCustomColors returns the palette provided above the caller, or the default palette
 * when none is provided.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class PaletteLocal {
    public static final ProvidableCompositionLocal localCustomColors;

    static {
        localCustomColors = CompositionLocalKt.staticCompositionLocalOf(DefaultPaletteFactory.INSTANCE);
    }

    /**
     * Reads the current palette from the composer.
     */
    public static final CustomColorsPalette getCustomColors(Composer composer) {
        return (CustomColorsPalette) composer.consume(localCustomColors);
    }
}
