package config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ble2.BleUuids;

/**
 * The GATT profile a connection requires of the device: its service, and in it the PIN, key,
 * device-data, request and response characteristics (app.ble2.BleUuids).
 */
public final class ConnectionParams {
    /**
     * A mutable list holding the one service; the map keys that service to its characteristics.
     */
    public final List serviceUuids = new ArrayList(Arrays.asList(BleUuids.GATT_SERVICE_UUID));
    public final Map characteristicUuids = new HashMap();

    public ConnectionParams() {
        // The five characteristics in fixed order: PIN, key, device data, payload, response.
        characteristicUuids.put(BleUuids.GATT_SERVICE_UUID, Arrays.asList(
                BleUuids.PIN_CHARACTERISTIC_UUID,
                BleUuids.KEY_CHARACTERISTIC_UUID,
                BleUuids.DEVICE_DATA_CHARACTERISTIC_UUID,
                BleUuids.PAYLOAD_CHARACTERISTIC_UUID,
                BleUuids.RESPONSE_CHARACTERISTIC_UUID));
    }
}
