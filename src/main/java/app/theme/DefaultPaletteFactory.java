/*
 * Supplies PaletteLocal's fallback palette: each invoke builds a new CustomColorsPalette with all
 * eight fields set to the same v_2.h value.
 */
package app.theme;

import app.canvas.v_2;

public final class DefaultPaletteFactory extends gb.l_2 implements fb.a_2 {
    public static final DefaultPaletteFactory INSTANCE = new DefaultPaletteFactory(0);

    @Override
    public final Object invoke() {
        long defaultColor = v_2.h;
        return new CustomColorsPalette(defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor);
    }

    public DefaultPaletteFactory(int i) {
        super(i);
    }
}
