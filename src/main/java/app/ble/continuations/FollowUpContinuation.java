/*
 * Holds the suspended state of FollowUpController.handle. On resumption it stores the result and
 * calls that method again with itself.
 */
package app.ble.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FollowUpContinuation extends ContinuationImpl {
    public FollowUpController L$0;
    public Object result;
    public int label;
    public final FollowUpController this$0;

    public FollowUpContinuation(FollowUpController followUpController, Continuation continuation) {
        super(continuation);
        this.this$0 = followUpController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit without touching the low bits, so label 2 becomes Integer.MIN_VALUE +
        // 2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(this);
    }
}
