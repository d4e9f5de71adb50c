/*
 * Holds the suspended state of CommandController.handle between suspension points, and re-enters
 * that method with itself when resumed.
 */
package app.ble.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommandContinuation extends ContinuationImpl {
    public CommandController L$0;
    public Object result;
    public int label;
    public final CommandController this$0;

    public CommandContinuation(CommandController commandController, Continuation continuation) {
        super(continuation);
        this.this$0 = commandController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
