package app.canvas;


/** Compose Color helpers on packed colour longs under an obfuscated name; only the members callers use. */
public final class v_2 {
    /**
     * Private, so no instance is made; the class only holds statics.
     */
    private v_2() {
    }

    /** Color.Unspecified, packed. */
    public static final long h = app.ui.compose.ColorStrings.unspecifiedColor();

    /** Color equality on packed values. */
    public static boolean c(long first, long second) {
        // A packed long holds the whole colour, so equal longs mean equal colours.
        return first == second;
    }

    /** Color.toString(), e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    public static String i(long color) {
        return app.ui.compose.ColorStrings.colorToString(color);
    }
}
