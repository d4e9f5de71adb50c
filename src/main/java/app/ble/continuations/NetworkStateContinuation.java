/*
 * Holds the suspended state of NetworkStateController.handle, with slots for the controller and a
 * GetNetworkState command. Resuming stores the result and calls handle again with this object.
 */
package app.ble.continuations;

import com.garnelix.ble_communication.commands.GetNetworkState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkStateContinuation extends ContinuationImpl {
    public NetworkStateController L$0;
    public GetNetworkState L$1;
    public Object result;
    public int label;
    public final NetworkStateController this$0;

    public NetworkStateContinuation(NetworkStateController networkStateController, Continuation continuation) {
        super(continuation);
        this.this$0 = networkStateController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the low bits are unchanged, so label 3 becomes
        // Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(this);
    }
}
