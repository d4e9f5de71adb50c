/*
 * Turns address-based connection-state events into calls on the remote callback of a single
 * IpcCallbackRegistration. Each event builds a lambda and hands it to invokeCallback, which runs
 * it only while the client's binder is alive. Success and disconnection use ConnectionCallback
 * with kind 0 and 1. Failure uses ClientResponseCallbackProxed and also carries the result code.
 */
package app.ipc.connection;

import androidx.lifecycle.p0_2;
import app.ble2.BleResultCode;
import app.connection2.EndpointRegistry;
import kotlin.jvm.internal.Intrinsics;
import listener.ConnectionStateListener;
import v4.Logger2;
import response.ClientResponseCallbackProxed;

public final class ConnectionManager implements ConnectionStateListener {
    public final Logger2 logger;
    public final IpcCallbackRegistration connection;
    public final EndpointRegistry endpointsManager;

    public ConnectionManager(IpcCallbackRegistration connection,
                             EndpointRegistry endpointsManager) {
        Intrinsics.checkNotNullParameter(endpointsManager, "endpointsManager");
        logger = p0_2.b(ConnectionManager.class.getSimpleName(), null);
        this.connection = connection;
        this.endpointsManager = endpointsManager;
    }

    @Override
    public final void onConnectionSucceed(String str) {
        Intrinsics.checkNotNullParameter(str, "address");
        logger.debug();
        ConnectionCallback lambda = new ConnectionCallback(this, str, 0);
        this.connection.invokeCallback(lambda);
    }

    @Override
    public final void onDisconnected(String str) {
        logger.debug();
        ConnectionCallback lambda = new ConnectionCallback(this, str, 1);
        this.connection.invokeCallback(lambda);
    }

    @Override
    public final void onConnectionFailure(String str, BleResultCode bleResultCode) {
        Intrinsics.checkNotNullParameter(str, "address");

        String logStr = "onConnectionFailure(address=" + str + ", status=" + bleResultCode + ")";
        this.logger.warn(logStr);

        // The failure status travels with the address, unlike the other two events, which forward
        // only the address.
        ClientResponseCallbackProxed callback = new ClientResponseCallbackProxed(this, str, bleResultCode, 24);
        this.connection.invokeCallback(callback);
    }
}
