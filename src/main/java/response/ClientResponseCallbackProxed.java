package response;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;
import app.ipc.connection.ConnectionManager;
import ble.peripheral.client.LifecycleCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * R8-merged action run on a client's IPC callback; kind picks the body. Only the kinds callers
 * build are here.
 * Kind 24: a connection to an address failed; the client's lifecycle callback is told the
 * connection result (onConnectionFailure with the failure status) for the endpoint known under
 * that address. As with success and disconnect (app.ipc.connection.ConnectionCallback), an address
 * that maps to no known endpoint is not reported.
 */
public final class ClientResponseCallbackProxed extends Lambda implements Function1 {
    public final ConnectionManager owner;
    public final String address;
    public final BleResultCode status;
    public final int kind;

    public ClientResponseCallbackProxed(ConnectionManager owner, String address, BleResultCode status, int kind) {
        super(1);
        this.owner = owner;
        this.address = address;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object callback) {
        // Only kind 24 has a body. Any other kind throws here on invoke, not when the object is
        // built.
        switch (kind) {
            case 24: {
                // A callback of another type fails this cast with ClassCastException. A null one
                // passes the cast and is stopped on the next line.
                LifecycleCallback lifecycleCallback = (LifecycleCallback) callback;
                Intrinsics.checkNotNullParameter(lifecycleCallback, "$this$invoke");
                BleEndpoint endpoint = owner.endpointsManager.findEndpointByAddress(address);
                // An unknown address also leaves no log line, and invoke still returns Unit.
                if (endpoint != null) {
                    owner.logger.info("onConnectionFailure " + endpoint + ", status = " + status);
                    lifecycleCallback.onConnectionFailure(endpoint, status);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ClientResponseCallbackProxed kind " + kind + " is not known");
        }
    }
}
