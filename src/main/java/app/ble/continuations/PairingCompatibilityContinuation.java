/*
 * Holds the suspended state of PairingController.handle, with slots for the controller and a
 * GetPairingCompatibility command. Resuming records the result and re-enters handle.
 */
package app.ble.continuations;

import com.garnelix.ble_communication.commands.GetPairingCompatibility;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairingCompatibilityContinuation extends ContinuationImpl {
    public PairingController L$0;
    public GetPairingCompatibility L$1;
    public Object result;
    public int label;
    public final PairingController this$0;

    public PairingCompatibilityContinuation(PairingController pairingController, Continuation continuation) {
        super(continuation);
        this.this$0 = pairingController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit only, so label 2 becomes Integer.MIN_VALUE + 2 and the low bits are
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(this);
    }
}
