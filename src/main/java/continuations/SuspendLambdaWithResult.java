package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda (the base of a compiled suspend lambda) under an
 * invented name.
 */
public abstract class SuspendLambdaWithResult extends SuspendLambda {
    public SuspendLambdaWithResult(int arity, Continuation completion) {
        super(arity, completion);
    }
}
