package server;

import android.os.Binder;
import android.os.IBinder;

import app.ble.peripheral2.SendResponseCallback;
import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;

/**
 * The in-process send-response callback for the device's answer to a client's "UserDisconnect"
 * request (PairingLambda kind 12): BroadcastHandler.respond tells it how sending the answer went,
 * and it logs that for the endpoint. The client closes the link itself once it has the answer; the
 * device's disconnect listener then drops the endpoint.
 */
public final class DisconnectCallback extends Binder implements SendResponseCallback {
    public final PendingConnection pending;
    public final BleEndpoint endpoint;

    public DisconnectCallback(PendingConnection pending, BleEndpoint endpoint) {
        this.pending = pending;
        this.endpoint = endpoint;
        // Registering this descriptor lets a caller in this process get this object back from
        // queryLocalInterface instead of a proxy.
        attachInterface(this, "com.garnelix.service.bleperipheralmanager.server.IBleSendResponseServerCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void sendResponse(int requestId, BleResultCode result) {
        // Only logs the result: the client closes the link itself after getting the answer, so
        // nothing here acts on it.
        pending.logger.info("User disconnect request " + requestId + " of " + endpoint + " answered: " + result);
    }
}
