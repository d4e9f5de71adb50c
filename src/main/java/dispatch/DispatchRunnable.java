package dispatch;

import app.ble.peripheral2.BlePeripheralServerStub;
import app.ble2.DiscoveryConfig;

/**
 * setTransportMethod(advertisingMethod, communicationMethod) of BlePeripheralServerStub (kind 10),
 * run on the main thread after the transport-method settings changed: the old communicator stops
 * and the server controller and communicator are built again for the new methods, with the same
 * listeners.
 */
public final class DispatchRunnable implements Runnable {
    public final BlePeripheralServerStub owner;
    public final DiscoveryConfig advertisingMethod;
    public final DiscoveryConfig communicationMethod;
    public final int kind;

    public DispatchRunnable(BlePeripheralServerStub owner, DiscoveryConfig advertisingMethod, DiscoveryConfig communicationMethod, int kind) {
        this.owner = owner;
        this.advertisingMethod = advertisingMethod;
        this.communicationMethod = communicationMethod;
        this.kind = kind;
    }

    @Override
    public void run() {
        BlePeripheralServerStub stub = owner;
        stub.advertiser.stop();
        stub.server = stub.serverFactory.createServerController(advertisingMethod, stub.settings, stub.peripheralRegistry);
        stub.advertiser = stub.serverFactory.createAdvertiser(advertisingMethod, communicationMethod, stub.server,
                stub.settings, stub.listenerSet, stub.requestListenerMap, stub.peripheralRegistry);
    }
}
