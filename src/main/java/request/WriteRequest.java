package request;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

/**
 * One write the phone's GATT client makes to the device (server.GattServer.sendRequest). type
 * picks the characteristic and the encoding:
 * 1 a request payload (AES, chunked), 2 the PIN (plain), 3 the phone's AES key (RSA-OAEP),
 * 10 the phone's device data (AES, one write).
 * characteristic, address and gatt are optional context; callers pass null where unused.
 */
public class WriteRequest {
    public final UUID characteristic;
    public final int type;
    /**
     * The array is kept as given, not copied, so later changes to it change what is written.
     */
    public final byte[] data;
    public final String address;
    public final BluetoothGatt gatt;

    public WriteRequest(UUID characteristic, int type, byte[] data, String address, BluetoothGatt gatt) {
        this.characteristic = characteristic;
        this.type = type;
        this.data = data;
        this.address = address;
        this.gatt = gatt;
    }
}
