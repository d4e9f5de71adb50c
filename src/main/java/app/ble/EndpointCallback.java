/*
 * Callbacks for a BLE endpoint: device status lookup, disconnect notice, and mapping a device's
 * payload to returned bytes.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

public interface EndpointCallback {
    int getDeviceStatus(final BluetoothDevice bluetoothDevice);

    void onDeviceDisconnected(final BluetoothDevice bluetoothDevice);

    byte[] processPayload(final byte[] bArr, final BluetoothDevice bluetoothDevice);
}
