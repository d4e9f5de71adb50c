package composelambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * A composable lambda held as a singleton (the runtime's ComposableLambdaImpl, made by
 * composableLambdaInstance(key, tracked, block)); invoking it runs the block in its own group.
 */
public final class ComposableLambda implements Function2<Composer, Integer, kotlin.Unit> {
    public final androidx.compose.runtime.internal.ComposableLambda lambda;

    public ComposableLambda(int key, Object block, boolean tracked) {
        // key and tracked go to the runtime as given; the block is held by the runtime's lambda.
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changed) {
        // The result is cast to Unit, so a block that returns anything else makes the cast throw.
        return (kotlin.Unit) lambda.invoke(composer, changed);
    }
}
