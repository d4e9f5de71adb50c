/*
 * Wraps one of two listener notifications as a single-argument Kotlin function, chosen by kind.
 * Kind 0 tells a ConnectionListener that the payload endpoint connected. Any other kind tells a
 * LifecycleCallback that connecting failed because an endpoint is already connected.
 */
package app.connection2;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;
import ble.peripheral.client.ConnectionListener;
import ble.peripheral.client.LifecycleCallback;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionCallbackLambda extends gb.l_2 implements Function1 {
    public final int kind;
    /**
     * Holds a BleEndpoint for kind 0 and a ConnectionManager for every other kind; the casts in
     * invoke depend on this pairing.
     */
    public final Object payload;

    public ActionCallbackLambda(int i, Object obj) {
        super(1);
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                notifyConnected((ConnectionListener) obj);
                return unit;
            default:
                LifecycleCallback lifecycleCallback = (LifecycleCallback) obj;
                gb.k_2.j(lifecycleCallback, "$this$invoke");
                lifecycleCallback.onConnectionFailure(((ConnectionManager) obj2).endpointRegistry.connectedEndpoint, BleResultCode.ERR_ALREADY_CONNECTED);
                return unit;
        }
    }

    private void notifyConnected(ConnectionListener connectionListener) {
        gb.k_2.j(connectionListener, "$this$invoke");
        connectionListener.onConnected((BleEndpoint) this.payload);
    }
}
