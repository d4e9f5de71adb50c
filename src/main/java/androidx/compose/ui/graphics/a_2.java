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
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }

    /** Color(argb), from a 32-bit ARGB value held in a long. */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    /** RectF.toComposeRect(): the same edges as a Compose Rect. */
    public static androidx.compose.ui.geometry.Rect y(android.graphics.RectF rect) {
        return RectHelper_androidKt.toComposeRect(rect);
    }
}
