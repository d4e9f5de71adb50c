package app.device;

import android.bluetooth.BluetoothAdapter;
import app.ble2.BleEndpoint;
import app.ble2.DiscoveryConfig;

/**
 * Endpoint helpers; only the members callers use are here.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * The transport an endpoint is reached over: BLE when its address is a Bluetooth MAC
     * address ("00:11:22:AA:BB:CC"), NETWORK otherwise (an IP address, optionally with a port).
     */
    public static DiscoveryConfig transportOf(BleEndpoint endpoint) {
        String address = endpoint.address;
        // A null address counts as NETWORK. checkBluetoothAddress accepts only uppercase hex, so
        // "00:11:22:aa:bb:cc" is NETWORK too.
        return address != null && BluetoothAdapter.checkBluetoothAddress(address)
                ? DiscoveryConfig.BLE : DiscoveryConfig.NETWORK;
    }
}
