/*
 * Mutable holder for an int offset, a byte buffer and a GATT characteristic, with no logic.
 */
package app.ble.server;

import android.bluetooth.BluetoothGattCharacteristic;

import java.io.ByteArrayOutputStream;

public final class GattWriteState {
    public int offset;

    public ByteArrayOutputStream buffer;

    public BluetoothGattCharacteristic characteristic;

}
