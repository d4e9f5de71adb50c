/*
 * Continuation object for BleConnectionManager.sendPayload3, with fields for the call's
 * connection, address, payload and last result. invokeSuspend stores the resumed result, sets the
 * sign bit of flags by OR-ing Integer.MIN_VALUE, and re-enters sendPayload3 with null arguments
 * and itself.
 */
package app.ble.connection;

import app.coroutines.Continuation;
import ya.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public BleConnectionManager connection;
    public String address;
    public byte[] payload;
    public Object result;
    public int flags;
    public final BleConnectionManager owner;

    public SuspendContinuation(BleConnectionManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.sendPayload3(null, null, this);
    }
}
