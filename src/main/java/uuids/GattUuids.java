package uuids;

import java.util.UUID;

import app.ble2.BleUuids;

/** Where the device's RSA public key is read (and the encrypted AES key written). */
public final class GattUuids {
    private GattUuids() {
    }

    public static final UUID SERVICE_UUID = BleUuids.GATT_SERVICE_UUID;
    public static final UUID CHARACTERISTIC_UUID = BleUuids.KEY_CHARACTERISTIC_UUID;
}
