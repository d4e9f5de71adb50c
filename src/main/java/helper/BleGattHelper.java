package helper;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import app.ble2.BleUuids;
import bleclient.BluetoothClient;

/** Looks up the device's GATT service on the client's connections. */
public final class BleGattHelper {
    public final BluetoothClient client;

    public BleGattHelper(BluetoothClient client) {
        this.client = client;
    }

    /** The device's service on gatt, or null before discovery or on another device. */
    public final BluetoothGattService service(BluetoothGatt gatt) {
        // getService returns null until services are discovered, or when the device has no such
        // service.
        return gatt == null ? null : gatt.getService(BleUuids.GATT_SERVICE_UUID);
    }

    /** Whether device is connected to this phone over GATT. */
    public final boolean isConnected(BluetoothDevice device) {
        // Counts only GATT connections; a device connected over another profile gives false.
        return client.bluetoothManager.getConnectedDevices(android.bluetooth.BluetoothProfile.GATT).contains(device);
    }
}
