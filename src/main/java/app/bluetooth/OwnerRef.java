/*
 * Holds a fixed reference to one BleDiscoveryManager for callbacks to reach.
 */
package app.bluetooth;

public final class OwnerRef {

    public final BleDiscoveryManager owner;

    public OwnerRef(BleDiscoveryManager owner) {
        this.owner = owner;
    }
}
