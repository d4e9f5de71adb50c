package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** androidx.compose.runtime.internal.ComposableLambdaKt under the name the bodies call. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** A tracked composable lambda, remembered under [key] (a Function2 or Function3, as the block). */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(Composer composer, int key, Object block) {
        // tracked = true, so the lambda recomposes when its block changes. key identifies the
        // group and must differ between call sites.
        return (T) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
