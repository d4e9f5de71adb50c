package androidx.compose.ui.graphics;

/**
 * R8-merged compose-ui graphics top-level functions under an obfuscated name; only the members
 * callers use are here, each handing on to the real function.
 */
public final class a_2 {
    private a_2() {
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed into its long. */
    public static long i(float pivotFractionX, float pivotFractionY) {
        // Each fraction is of the layer's size: (0.5f, 0.5f) is the centre and (0f, 0f) the
        // top-left corner.
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }

    /** Color(argb), from a 32-bit ARGB value held in a long. */
    public static long d(long argb) {
        // Example: 0xFFFF0000L is opaque red.
        return ColorKt.Color(argb);
    }

    /** RectF.toComposeRect(): the same edges as a Compose Rect. */
    public static androidx.compose.ui.geometry.Rect y(android.graphics.RectF rect) {
        return RectHelper_androidKt.toComposeRect(rect);
    }

    /**
     * Modifier.graphicsLayer with a shadow: the third float is the shadow elevation in dp, drawn
     * with the given shape (a rectangle when null) and clip; the other floats keep their defaults.
     */
    public static androidx.compose.ui.Modifier n(androidx.compose.ui.Modifier modifier, float first, float second, float elevation,
            androidx.compose.ui.graphics.Shape shape, boolean clip, int defaults) {
        // first, second and defaults are not passed on. A null shape becomes the rectangle shape.
        return app.ui.compose.ShadowModifiers.shadow(modifier, elevation,
                shape == null ? androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape() : shape, clip);
    }
}
