package lambdas;

import androidx.compose.runtime.Composer;

/** rememberComposableLambda under the name some bodies call (see q0.ComposableLambdas). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static <T> T create(Composer composer, int key, Object block) {
        // The result is unchecked: T is whatever type the caller assigns it to.
        return q0.ComposableLambdas.composableLambda(composer, key, block);
    }
}
