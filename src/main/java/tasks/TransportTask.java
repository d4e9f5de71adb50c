package tasks;

import app.bluetooth.ScanCallback;
import app.ble2.DiscoveryConfig;
import app.connection2.DiscoveryManager;
import ble.peripheral.client.BlePeripheralClientManagerStub;
import io.sentry.h3_2;

/**
 * A client manager change posted to the main thread; kind picks it (only kind 6 is here; its
 * (first, second, third, kind) shape is that of dispatch.MultiArgTask, kinds 4 and 5, which is
 * likely the same merged class):
 * 6 setTransportMethod(discoveryMethod, communicationMethod) from the secure settings
 * (PairingLambda kind 11): (stub, discovery method, communication method). A changed discovery
 * method replaces the stub's DiscoveryManager: the scan callback registered on the old one (the
 * discovery wrapper's secondary) is taken off it and the old transport is stopped before the new
 * manager is built, so two discovery transports never run at once; a scan in progress ends and is
 * started again by its caller. The communication controller is then rebuilt for the communication
 * method over the current discovery manager (CommunicationManager.changeCommunicationController
 * also reads the precedence method for NETWORK_BLE).
 */
public final class TransportTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TransportTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                BlePeripheralClientManagerStub stub = (BlePeripheralClientManagerStub) first;
                DiscoveryConfig discoveryMethod = (DiscoveryConfig) second;
                DiscoveryConfig communicationMethod = (DiscoveryConfig) third;
                DiscoveryManager current = stub.discoveryController;
                // An unchanged discovery method keeps the running manager and its scan; only the
                // communication controller below is rebuilt.
                if (current.mode != discoveryMethod) {
                    h3_2 holder = stub.discoveryWrapper;
                    ScanCallback registered = (ScanCallback) holder.secondary;
                    // With no registered callback there is nothing to detach, but the old manager
                    // is still stopped below.
                    if (registered != null) {
                        current.removeNetworkDiscoveryCallback(registered);
                        current.removeBleDiscoveryCallback(registered);
                        holder.secondary = null;
                    }
                    // The old transport is stopped before the replacement is created, so two
                    // discovery transports never run side by side.
                    current.stop();
                    DiscoveryManager replacement = stub.controllerFactory.createDiscoveryController(discoveryMethod, stub.settings);
                    stub.discoveryController = replacement;
                    // The wrapper is replaced together with the controller, so a later
                    // stopDiscovery reads this manager from it and never the stopped one.
                    stub.discoveryWrapper = new h3_2(replacement);
                }
                // This runs on both paths and after any swap, so the controller is always built
                // over the discovery manager now in use.
                stub.communicationWrapper.changeCommunicationController(communicationMethod, stub.discoveryController);
                return;
            }
            default:
                // Any kind other than 6 throws instead of being dropped silently.
                throw new IllegalStateException("unknown task kind " + kind);
        }
    }
}
