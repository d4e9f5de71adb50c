package app.ble.server;

import java.util.UUID;

/**
 * One value a central wrote to a characteristic of the device's GATT server: a single write, or
 * for the payload characteristic the whole payload its chunks make up.
 */
public final class GattMessage {
    /**
     * Bluetooth address of the writing central; GattServerManager keys connected devices and
     * pending responses by it.
     */
    public final String address;
    public final UUID uuid;
    public final byte[] value;

    public GattMessage(String address, UUID uuid, byte[] value) {
        this.address = address;
        this.uuid = uuid;
        this.value = value;
    }
}
