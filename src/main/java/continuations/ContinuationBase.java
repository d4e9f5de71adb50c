package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl (the state holder of a compiled suspend
 * function) under an invented name.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        // completion is resumed when the suspend function finishes, with its result or exception.
        super(completion);
    }
}
