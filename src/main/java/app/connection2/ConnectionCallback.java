/*
 * Routes transport events into a ConnectionController. The controller's constructor installs three
 * instances on its Connection: kind 2 for device data, kind 0 for disconnects and kind 1 for
 * connection errors. The data and disconnect handlers clear the controller's connectionInProgress
 * flag and then forward to the matching Function2 the controller holds. The error handler either
 * does the same or starts a retry through the request strategy, leaving the flag set. The
 * disconnect handler can also ask the CommunicationManager to switch transport when the active one
 * differs from the preferred one.
 */
package app.connection2;

import app.ble2.BleDisconnectReason;
import app.ble2.BleResultCode;
import app.ble2.DiscoveryConfig;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConnectionCallback extends gb.l_2 implements Function2 {
    public final int kind;
    public final ConnectionController handler;

    public ConnectionCallback(ConnectionController connectionHandler, int i) {
        super(2);
        this.kind = i;
        this.handler = connectionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                onDisconnected((String) obj, (BleDisconnectReason) obj2);
                return unit;
            case 1:
                // Returns TRUE when the failure was reported to the controller's listener and
                // FALSE when a retry was started instead.
                return onConnectionFailure((String) obj, (BleResultCode) obj2);
            default:
                onDeviceData((String) obj, (byte[]) obj2);
                return unit;
        }
    }

    private void onDeviceData(String address, byte[] deviceData) {
        gb.k_2.j(address, "address");
        gb.k_2.j(deviceData, "deviceData");
        this.handler.log.debug();
        this.handler.connectionInProgress = false;
        this.handler.onPayload.invoke(address, deviceData);
    }

    private void onDisconnected(String address, BleDisconnectReason reason) {
        gb.k_2.j(address, "address");
        gb.k_2.j(reason, "reason");
        this.handler.log.debug();
        this.handler.connectionInProgress = false;
        DiscoveryConfig precedenceType = this.handler.connectionState.getPrecedenceType();
        ConnectionController connectionHandler = this.handler;
        // Requests a switch only in NETWORK_BLE mode when the transport's current type is not the
        // preferred one, and does so before the disconnect is forwarded to the listener.
        if (connectionHandler.connectionState.getCommunicationType() == DiscoveryConfig.NETWORK_BLE && precedenceType != connectionHandler.transport.getConnectionType()) {
            String message = "Current connection method - " + connectionHandler.transport.getConnectionType() + " not equals to precedence connection type - " + precedenceType + ". Requesting to change connection method to " + precedenceType + " after disconnection";
            connectionHandler.log.info(message);
            CommunicationManager switcher = connectionHandler.strategy.manager;
            switcher.changeCommunicationController(precedenceType, switcher.discoveryController);
        }
        this.handler.onDisconnected.invoke(address, reason);
    }

    private Object onConnectionFailure(String address, BleResultCode status) {
        gb.k_2.j(address, "address");
        gb.k_2.j(status, "status");
        // A retry needs all three: NETWORK_BLE mode, a transport already on the preferred type,
        // and a pending endpoint/listener pair. If any one is missing, the failure is final and
        // goes to onConnectionResult.
        if (this.handler.connectionState.getCommunicationType() != DiscoveryConfig.NETWORK_BLE || this.handler.transport.getConnectionType() != this.handler.connectionState.getPrecedenceType() || this.handler.pendingConnection == null) {
            this.handler.log.debug();
            this.handler.connectionInProgress = false;
            this.handler.onConnectionResult.invoke(address, status);
            return Boolean.TRUE;
        }
        this.handler.log.warn();
        ConnectionController connectionHandler = this.handler;
        kotlin.Pair pendingConnection = connectionHandler.pendingConnection;
        gb.k_2.g(pendingConnection);
        connectionHandler.strategy.handleConnectionRequest(pendingConnection, connectionHandler.transport.getConnectionType(), connectionHandler.reconnectRequested);
        return Boolean.FALSE;
    }
}
