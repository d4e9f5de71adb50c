package packet;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

import request.WriteRequest;

/** A request payload to the device: a WriteRequest, normally of type 1. */
public final class PayloadPacket extends WriteRequest {
    public PayloadPacket(UUID characteristic, int type, byte[] data, String address, BluetoothGatt gatt) {
        // Adds nothing; type and the other arguments go to WriteRequest unchanged.
        super(characteristic, type, data, address, gatt);
    }
}
