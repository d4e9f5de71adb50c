/*
 * The coroutine frame for BleConnectionManager.retry. When resumed, it saves the result, marks
 * itself as resumed and calls retry again with itself as the continuation.
 */
package app.ble.client;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final BleConnectionManager owner;

    public RetryContinuation(BleConnectionManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this frame as resumed, which lets the suspend function tell
        // its own resumed frame apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.retry(null, null, this);
    }
}
