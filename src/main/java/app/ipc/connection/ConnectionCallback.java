/*
 * Lambda that ConnectionManager passes to IpcCallbackRegistration.invokeCallback to tell a remote
 * LifecycleCallback about a connection change. Each time it runs, it looks up the captured address
 * in the manager's endpoint registry. Only when an endpoint is found does it log and call
 * onConnectionSucceed (kind 0) or onDisconnected (any other kind).
 */
package app.ipc.connection;

import app.ble2.BleEndpoint;
import ble.peripheral.client.LifecycleCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectionCallback extends Lambda implements Function1 {
    /**
     * This is the raw address. It is resolved to an endpoint only when the lambda runs, not when
     * it is created.
     */
    public final String $address;
    // 0 reports a successful connection, any other value a disconnection
    public final int kind;

    public final ConnectionManager this$0;

    public ConnectionCallback(ConnectionManager connectionManager, String str, int kind) {
        super(1);
        this.kind = kind;
        this.$address = str;
        this.this$0 = connectionManager;
    }

    @Override
    public final Object invoke(Object listener) {
        notifyListener((LifecycleCallback) listener);
        return Unit.INSTANCE;
    }

    public final void notifyListener(LifecycleCallback callback) {
        final int kind = this.kind;
        String str = this.$address;
        ConnectionManager connectionManager = this.this$0;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(callback, "$this$invoke");
                BleEndpoint endpoint = connectionManager.endpointsManager.findEndpointByAddress(str);
                // An address with no known endpoint is dropped silently: there is no log entry and
                // no callback.
                if (endpoint != null) {
                    String str2 = "onConnectionSucceed " + endpoint;
                    connectionManager.logger.info(str2);
                    callback.onConnectionSucceed(endpoint);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(callback, "$this$invoke");
                BleEndpoint endpoint = connectionManager.endpointsManager.findEndpointByAddress(str);
                if (endpoint != null) {
                    String str2 = "onDisconnected " + endpoint;
                    connectionManager.logger.info(str2);
                    callback.onDisconnected(endpoint);
                    return;
                }
                return;
            }
        }
    }
}
