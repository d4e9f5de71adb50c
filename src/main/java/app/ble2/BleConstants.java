package app.ble2;

import android.os.ParcelUuid;

/** Constants of the device's advertisement. */
public final class BleConstants {
    /**
     * Private, so no instance is made; the class only holds constants.
     */
    private BleConstants() {
    }

    /** The key of the device's service data in a scan record. */
    public static final ParcelUuid SERVICE_DATA_UUID = BleUuids.SERVICE_UUID;
}
