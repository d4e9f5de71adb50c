/*
 * Holds the suspended state of NetworkTestsController.handle, with slots for the controller and a
 * GetNetworkTestsResults command. Resuming stores the result and calls handle again.
 */
package app.ble.continuations;

import com.garnelix.ble_communication.commands.GetNetworkTestsResults;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkTestsContinuation extends ContinuationImpl {
    public NetworkTestsController L$0;
    public GetNetworkTestsResults L$1;
    public Object result;
    public int label;
    public final NetworkTestsController this$0;

    public NetworkTestsContinuation(NetworkTestsController networkTestsController, Continuation continuation) {
        super(continuation);
        this.this$0 = networkTestsController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit only, so label 1 becomes Integer.MIN_VALUE + 1 and the low bits stay
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(this);
    }
}
