package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose runtime's composable-lambda factory under an obfuscated name; only the members callers use are here. */
public final class b_2 {
    /**
     * Not instantiable: only the static members are used.
     */
    private b_2() {
    }

    /** Read by some callers only where R8 left a class-initialization read; it holds nothing. */
    public static final Object a = null;

    /** composableLambda(composer, key, tracked = true, block): the block as a restartable composable lambda. */
    public static ComposableLambda b(Composer composer, int key, Object block) {
        // The same call as q0.ComposableLambdas.composableLambda, typed as ComposableLambda
        // instead of a generic cast.
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
