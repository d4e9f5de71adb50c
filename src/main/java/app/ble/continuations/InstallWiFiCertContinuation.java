/*
 * Holds the suspended state of InstallWiFiCertController.handle, with fields for the controller
 * (L$0) and an InstallWiFiCert command (L$1), and re-enters handle when resumed.
 */
package app.ble.continuations;

import com.garnelix.ble_communication.commands.InstallWiFiCert;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstallWiFiCertContinuation extends ContinuationImpl {
    public InstallWiFiCertController L$0;
    public InstallWiFiCert L$1;
    public Object result;
    public int label;
    public final InstallWiFiCertController this$0;

    public InstallWiFiCertContinuation(InstallWiFiCertController installWiFiCertController, Continuation continuation) {
        super(continuation);
        this.this$0 = installWiFiCertController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the low bits as they are, so label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, null, null, this);
    }
}
