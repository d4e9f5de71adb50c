/*
 * Presents a BLE transport and a network transport as one Transport by forwarding each control
 * call to both. Its availability and transport type come from asking each child's isAvailable, and
 * every such query is logged. The constructor adds a StateListener of kind 1, owned by this
 * object, to each child's listener list.
 */
package app.connection2;

import androidx.lifecycle.p0_2;

import app.bluetooth.BleDiscoveryManager;
import app.endpoint2.Transport;
import app.endpoint2.TransportType;
import app.socket.NsdDiscovery;

import gb.k_2;

import v4.Logger2;

public final class CombinedDiscovery extends Transport {
    public final Logger2 log;
    public final Transport bleDiscovery;
    public final Transport networkDiscovery;

    public CombinedDiscovery(BleDiscoveryManager bleDiscovery, NsdDiscovery networkDiscovery) {
        super();
        Logger2 log = p0_2.b(this.getClass().getSimpleName(), null);
        this.bleDiscovery = bleDiscovery;
        this.networkDiscovery = networkDiscovery;
        this.log = log;

        StateListener listener = new StateListener(1, this);
        bleDiscovery.listeners.add(listener);

        StateListener listener2 = new StateListener(1, this);
        networkDiscovery.listeners.add(listener2);
    }

    @Override
    public final void onChanged() {
        // The BLE child is always notified before the network child.
        bleDiscovery.onChanged();
        networkDiscovery.onChanged();
    }

    @Override
    public final TransportType getTransportMethod() {
        // Each helper call queries its child again and logs. With BLE on and network off, the
        // first test fails on the network check and the second returns BLE. In the NONE and
        // NETWORK cases BLE is queried three times.
        return (isBleDiscovering() && isNetworkDiscovering()) ? TransportType.NETWORK_BLE :
                (isBleDiscovering() && !isNetworkDiscovering()) ? TransportType.BLE :
                        (!isBleDiscovering() && isNetworkDiscovering()) ? TransportType.NETWORK :
                                TransportType.NONE;
    }

    @Override
    public final boolean isAvailable() {
        // True when at least one child is available; the network check is skipped when BLE already
        // reports true.
        boolean advertisingActive = (isBleDiscovering() || isNetworkDiscovering());
        String message = k_2.S(advertisingActive, "Advertising active - ");
        log.log(message);
        return advertisingActive;
    }

    @Override
    public final void setScanning(boolean shouldScan) {
        // The same scanning flag goes to both children.
        bleDiscovery.setScanning(shouldScan);
        networkDiscovery.setScanning(shouldScan);
    }

    @Override
    public final void setAdvertising(boolean shouldAdvertiseNetwork, boolean shouldAdvertiseBle) {
        log.log("start discovery");

        // Both children get both request flags, network first, exactly as given.
        bleDiscovery.setAdvertising(shouldAdvertiseNetwork, shouldAdvertiseBle);
        networkDiscovery.setAdvertising(shouldAdvertiseNetwork, shouldAdvertiseBle);
    }

    @Override
    public final void reset() {
        log.log("stop discovery");
        // Stops both children, BLE first.
        bleDiscovery.reset();
        networkDiscovery.reset();
    }

    /**
     * Queries only the BLE child and logs the result; getTransportMethod and isAvailable rely on
     * it.
     */
    public final boolean isBleDiscovering() {
        boolean discovering = bleDiscovery.isAvailable();
        String message = k_2.S(discovering, "BLE discovering active - ");
        log.log(message);
        return discovering;
    }

    public final boolean isNetworkDiscovering() {
        boolean discovering = networkDiscovery.isAvailable();
        String message = k_2.S(discovering, "NETWORK discovering active - ");
        log.log(message);
        return discovering;
    }
}
