package graphics;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Color constants (compose-ui's Color, a packed long) under an invented name; only the members
 * callers use are here.
 */
public final class ColorValue {
    /**
     * Not instantiable. CONTENT packs a fully opaque ARGB value through Color(Long), so its alpha
     * is 1.
     */
    private ColorValue() {
    }

    /**
     * The content (icon and text) colour PairingLambda's "connected to" row draws on its dark
     * #2F3132 background: white (the constant's value is a reading of that use, not known).
     */
    public static final long CONTENT = ColorKt.Color(0xFFFFFFFFL);
}
