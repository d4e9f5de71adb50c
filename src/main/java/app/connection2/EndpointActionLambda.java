/*
 * Wraps one of two endpoint notifications as a single-argument function selected by kind. Kind 0
 * passes the endpoint and a disconnect reason to ConnectionListener.onConnectionResult. Other
 * kinds tell a ResponseCallback that a request on a channel failed with
 * ERR_ENDPOINT_NOT_CONNECTED.
 */
package app.connection2;

import app.ble2.BleDisconnectReason;
import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;
import app.ble2.SettingsSource;
import ble.peripheral.client.ConnectionListener;
import ble.peripheral.client.ResponseCallback;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EndpointActionLambda extends gb.l_2 implements Function1 {
    public final int kind;
    public final BleEndpoint endpoint;
    /**
     * Must be a BleDisconnectReason for kind 0 and a SettingsSource otherwise.
     * ConnectionManager.sendRequest builds kind 1 with the request's channel.
     */
    public final Enum detail;

    public EndpointActionLambda(BleEndpoint bleEndpoint, Enum enumR, int i) {
        super(1);
        this.kind = i;
        this.endpoint = bleEndpoint;
        this.detail = enumR;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        BleEndpoint bleEndpoint = this.endpoint;
        Enum enumR = this.detail;
        switch (i) {
            case 0:
                notifyConnectionResult((ConnectionListener) obj);
                return unit;
            default:
                ResponseCallback responseCallback = (ResponseCallback) obj;
                gb.k_2.j(responseCallback, "$this$invoke");
                responseCallback.onStatusChanged(bleEndpoint, (SettingsSource) enumR, BleResultCode.ERR_ENDPOINT_NOT_CONNECTED);
                return unit;
        }
    }

    private void notifyConnectionResult(ConnectionListener connectionListener) {
        gb.k_2.j(connectionListener, "$this$invoke");
        connectionListener.onConnectionResult(this.endpoint, (BleDisconnectReason) this.detail);
    }
}
