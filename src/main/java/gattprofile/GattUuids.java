package gattprofile;

import java.util.UUID;

import app.ble2.BleUuids;

/** Where the device's responses are read, chunk by chunk. */
public final class GattUuids {
    private GattUuids() {
    }

    /**
     * These alias BleUuids, so change the values there.
     */
    public static final UUID SERVICE_UUID = BleUuids.GATT_SERVICE_UUID;
    public static final UUID CHARACTERISTIC_UUID = BleUuids.RESPONSE_CHARACTERISTIC_UUID;
}
