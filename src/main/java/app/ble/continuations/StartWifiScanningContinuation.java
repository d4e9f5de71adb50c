/*
 * Holds the suspended state of StartWifiScanningController.handle, with slots for the controller
 * and a StartWifiScanning command. When resumed it stores the result and calls handle again with
 * itself.
 */
package app.ble.continuations;

import com.garnelix.ble_communication.commands.StartWifiScanning;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartWifiScanningContinuation extends ContinuationImpl {
    public StartWifiScanningController L$0;
    public StartWifiScanning L$1;
    public Object result;
    public int label;
    public final StartWifiScanningController this$0;

    public StartWifiScanningContinuation(StartWifiScanningController startWifiScanningController, Continuation continuation) {
        super(continuation);
        this.this$0 = startWifiScanningController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit only, so label 1 becomes Integer.MIN_VALUE + 1 and the low bits are
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(this);
    }
}
