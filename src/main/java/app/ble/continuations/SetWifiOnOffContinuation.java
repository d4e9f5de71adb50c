/*
 * Holds the suspended state of SetWifiOnOffController.handle, with slots for the controller and a
 * SetWifiOnOff command. Resuming stores the result and re-enters handle.
 */
package app.ble.continuations;

import com.garnelix.ble_communication.commands.SetWifiOnOff;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetWifiOnOffContinuation extends ContinuationImpl {
    public SetWifiOnOffController L$0;
    public SetWifiOnOff L$1;
    public Object result;
    public int label;
    public final SetWifiOnOffController this$0;

    public SetWifiOnOffContinuation(SetWifiOnOffController setWifiOnOffController, Continuation continuation) {
        super(continuation);
        this.this$0 = setWifiOnOffController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit only, so label 1 becomes Integer.MIN_VALUE + 1 and the low bits are
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(this);
    }
}
