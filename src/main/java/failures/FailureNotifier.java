package failures;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;
import app.transport.ClientRequestRecord;

import ble.peripheral.client.ResponseCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on a request's IPC response callback when the request failed (an R8-merged lambda; kind 23
 * is the only one used): onStatusChanged(endpoint, the request's channel, status).
 */
public final class FailureNotifier extends Lambda implements Function1 {
    public final BleEndpoint endpoint;
    public final ClientRequestRecord record;
    public final BleResultCode status;
    public final int kind;

    public FailureNotifier(BleEndpoint endpoint, ClientRequestRecord record, BleResultCode status, int kind) {
        super(1);
        this.endpoint = endpoint;
        this.record = record;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object callback) {
        ((ResponseCallback) callback).onStatusChanged(this.endpoint, this.record.request.channel, this.status);
        return Unit.INSTANCE;
    }
}
