package app.theme;

import i0.o_2;
import i0.s_2;
import i0.t3_2;

public abstract class PaletteLocal {
    public static final t3_2 localCustomColors;

    static {
        // Created once at class load with the default factory, which is consulted only when no
        // value is provided.
        localCustomColors = new t3_2(DefaultPaletteFactory.INSTANCE);
    }

    /**
     * Reads the current palette from the composer; the cast assumes the composer is an s_2.
     */
    public static final CustomColorsPalette getCustomColors(o_2 composer) {
        return (CustomColorsPalette) ((s_2) composer).l(localCustomColors);
    }
}
