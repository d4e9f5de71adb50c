package transport;

import android.bluetooth.BluetoothGatt;

import request.WriteRequest;

/** The phone's GATT client as a connection (app.ble.connection.GattClient) uses it. */
public interface BleClient {
    /** Writes one request to the device over gatt; the outcome arrives on the client's streams. */
    void sendRequest(BluetoothGatt gatt, WriteRequest request);
}
