/*
 * Immutable record of one GATT connection-state change with its integer state and status, the
 * BluetoothGatt and the callback; toString prints only the two integers, e.g. "State: 2 status:
 * 0".
 */
package ble.gatt;

import android.bluetooth.BluetoothGatt;

import callbacks.GattCallback;

public final class GattStateChange {

    public final int state;
    public final int status;
    public final BluetoothGatt gatt;
    public final GattCallback callback;

    public GattStateChange(int state, int status, BluetoothGatt gatt, GattCallback callback) {
        this.state = state;
        this.status = status;
        this.gatt = gatt;
        this.callback = callback;
    }

    @Override public final String toString() {
        return String.format("State: %d status: %d", state, status);
    }
}
