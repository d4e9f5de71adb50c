package ble.payload;

import android.bluetooth.BluetoothGatt;

/**
 * A message the phone's GATT client publishes about the payload exchange (see
 * server.GattServer.messages). status:
 * 6 a request payload was written whole, 7 it failed;
 * 9 the response acknowledgement was written, -4 it failed;
 * 11 the device notified that a response is ready to read (gatt is set).
 * (The handshake's writes are reported on GattServer's own streams instead.)
 */
public final class PayloadResult {
    public final int status;
    /**
     * May be null: the -4 failure from a write that could not start and status 11 carry no data.
     */
    public final byte[] data;
    public final String address;
    public final BluetoothGatt gatt;

    public PayloadResult(int status, byte[] data, String address, BluetoothGatt gatt) {
        this.status = status;
        this.data = data;
        this.address = address;
        this.gatt = gatt;
    }

    @Override
    public String toString() {
        // data and gatt are left out, so logging a result prints no payload bytes.
        return "PayloadResult(status=" + status + ", address=" + address + ")";
    }
}
