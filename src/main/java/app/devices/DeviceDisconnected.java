/*
 * Device event carrying the BLE endpoint that went away; two events are equal when their endpoints
 * compare equal, and the hash comes from the endpoint's id.
 */
package app.devices;

import app.ble2.BleEndpoint;

import gb.Intrinsics;

public final class DeviceDisconnected extends DeviceEvent {

    public final BleEndpoint endpoint;

    public DeviceDisconnected(BleEndpoint endpoint) {
        Intrinsics.j(endpoint, "endpoint");
        this.endpoint = endpoint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DeviceDisconnected)) {
            return false;
        }

        DeviceDisconnected that = (DeviceDisconnected) other;
        if (!Intrinsics.d(this.endpoint, that.endpoint)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only endpoint.id, so that id must not be null or this throws
        // NullPointerException.
        return this.endpoint.id.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceDisconnected(endpoint=" + this.endpoint + ")";
    }
}
