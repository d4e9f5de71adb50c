package responses;

import app.advertise.BleResponse;
import app.ble2.BleEndpoint;

import ble.peripheral.client.ResponseCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on a request's IPC response callback when its response arrived (an R8-merged lambda; kind
 * 14 is the only one used): onPayloadReceived(endpoint, channel, status byte, body).
 */
public final class ResponseNotifier extends Lambda implements Function1 {
    public final BleEndpoint endpoint;
    public final int kind;
    public final BleResponse response;

    public ResponseNotifier(BleEndpoint endpoint, int kind, BleResponse response) {
        super(1);
        this.endpoint = endpoint;
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final Object invoke(Object callback) {
        BleResponse response = this.response;
        ((ResponseCallback) callback).onPayloadReceived(this.endpoint, response.channel, response.statusCode, response.payload);
        return Unit.INSTANCE;
    }
}
