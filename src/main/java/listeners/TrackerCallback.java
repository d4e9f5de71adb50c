package listeners;

import app.ble2.BleResultCode;
import app.transport.ClientRequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The request queue's send-result callback (an R8-merged lambda; kind 0 is the only one used):
 * hands (request id, status) to ClientRequestManager.onSendResult.
 */
public final class TrackerCallback extends Lambda implements Function2 {
    public final int kind;
    public final Object owner;

    public TrackerCallback(int kind, Object owner) {
        super(2);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The id arrives as any boxed Number and is narrowed to a short, so values beyond 16 bits
     * wrap: 65537 becomes 1. kind is never read.
     */
    @Override
    public final Object invoke(Object id, Object status) {
        ((ClientRequestManager) this.owner).onSendResult(((Number) id).shortValue(), (BleResultCode) status);
        return Unit.INSTANCE;
    }
}
