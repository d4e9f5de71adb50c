/*
 * Hooks itself into a BleConnectionManager at construction by installing three callbacks on it:
 * ConnectionResultHandler index 0 for connections, index 1 for disconnections, and a
 * LambdaDispatcher for state changes. Both result handlers forward the endpoint to
 * onClientConnected or onClientDisconnected when that hook is set, then drop the endpoint from
 * pendingConnections.
 */
package app.ble.client;

import androidx.lifecycle.p0_2;

import app.ble.connection.BleConnectionManager;
import app.connection.LambdaDispatcher;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v4.Logger2;

public final class ConnectionManager {
    public final Function1 sendCallback;
    public final int maxRetries;
    public final Logger2 logger;
    /**
     * Keyed by endpoint id; an entry is removed when a connect or disconnect result for that id
     * arrives.
     */
    public final LinkedHashMap pendingConnections;
    /**
     * Stays null until a caller assigns it; the result handlers skip a null hook.
     */
    public Function1 onClientConnected;
    public Function1 onClientDisconnected;
    public Function2 onEvent;

    public ConnectionManager(BleConnectionManager clientHelper, EndpointAction sendCallback) {
        Logger2 logger = p0_2.b(ConnectionManager.class.getSimpleName(), null);
        this.sendCallback = sendCallback;
        this.logger = logger;
        // Fixed at 3 retries.
        this.maxRetries = 3;
        this.pendingConnections = new LinkedHashMap();
        clientHelper.onConnected = new ConnectionResultHandler(this, 0);
        clientHelper.onDisconnected = new ConnectionResultHandler(this, 1);
        clientHelper.onStateChange = (kotlin.jvm.functions.Function2) new LambdaDispatcher(21, this);
    }
}
