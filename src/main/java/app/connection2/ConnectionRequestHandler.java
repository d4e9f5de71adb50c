/*
 * Switches a CommunicationManager to the opposite transport and retries the connection there: BLE
 * becomes NETWORK, and anything else becomes BLE. The endpoint id is the pair's first element. The
 * callback saved by the last requestConnection3 is reused, with a logging-only callback as
 * fallback when none was saved.
 */
package app.connection2;

import app.ble2.DiscoveryConfig;

import app.ipc.connection.IpcCallbackRegistration;

import jvmsupport.Intrinsics;

import kotlin.Pair;

public final class ConnectionRequestHandler {
    public final CommunicationManager manager;
    /**
     * Written by CommunicationManager.requestConnection3 on every request, and null until the
     * first one.
     */
    public IpcCallbackRegistration callback;

    public ConnectionRequestHandler(CommunicationManager communicationManager) {
        this.manager = communicationManager;
    }

    public final void handleConnectionRequest(Pair endpointPair, DiscoveryConfig currentConnectionType, boolean automatic) {
        Intrinsics.checkNotNullParameter(currentConnectionType, "currentConnectionType");
        DiscoveryConfig discoveryConfig2 = currentConnectionType == DiscoveryConfig.BLE ? DiscoveryConfig.NETWORK : DiscoveryConfig.BLE;
        CommunicationManager communicationManager = this.manager;
        communicationManager.changeCommunicationController(discoveryConfig2, communicationManager.discoveryController);
        String str = (String) endpointPair.getFirst();
        IpcCallbackRegistration ipcCallbackRegistration = this.callback;
        if (ipcCallbackRegistration == null) {
            ipcCallbackRegistration = new IpcCallbackRegistration(ConnectionCallbackHolder.dummyCallback, communicationManager.analytics);
        }
        communicationManager.requestConnection3(str, ipcCallbackRegistration, automatic);
    }
}
