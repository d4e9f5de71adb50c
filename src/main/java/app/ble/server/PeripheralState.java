package app.ble.server;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import app.ble2.BleUuids;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the device's GATT server holds: the profile it serves, the centrals connected to it (by
 * address) and whether it advertises. GattServerManager.updateState publishes a changed state.
 */
public final class PeripheralState {
    /** The client characteristic configuration descriptor a central writes to get notifications. */
    public static final UUID CCC_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final Profile profile;
    /**
     * Keyed by Bluetooth address; a concurrent map, so it can be read while centrals come and go
     * without a lock.
     */
    public final ConcurrentHashMap<String, BluetoothDevice> connectedDevices = new ConcurrentHashMap<>();
    /**
     * A plain field; others see a change through the state GattServerManager.updateState
     * publishes.
     */
    public boolean advertising;

    public PeripheralState(Profile profile) {
        this.profile = profile;
    }

    /** The GATT services a server registers, one at a time, when it starts. */
    public static final class Profile {
        public final ArrayList<BluetoothGattService> services;

        public Profile(ArrayList<BluetoothGattService> services) {
            this.services = services;
        }

        /**
         * The device's profile (app.ble2.BleUuids): one service with the PIN, key, device data,
         * payload and response characteristics; the response characteristic notifies.
         */
        public static Profile device() {
            BluetoothGattService service = new BluetoothGattService(BleUuids.GATT_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            // All five go into the one service in this order, and each is built the same way.
            UUID[] uuids = {BleUuids.PIN_CHARACTERISTIC_UUID, BleUuids.KEY_CHARACTERISTIC_UUID,
                    BleUuids.DEVICE_DATA_CHARACTERISTIC_UUID, BleUuids.PAYLOAD_CHARACTERISTIC_UUID,
                    BleUuids.RESPONSE_CHARACTERISTIC_UUID};
            for (UUID uuid : uuids) {
                // Every characteristic can be read, written and notified, with plain read and
                // write permission rather than the encrypted variants.
                BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                        BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                        BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
                // The descriptor a central writes to subscribe; each characteristic gets its own
                // instance.
                characteristic.addDescriptor(new BluetoothGattDescriptor(CCC_DESCRIPTOR_UUID,
                        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
                service.addCharacteristic(characteristic);
            }
            // A new list and new service objects on each call, so two profiles share nothing.
            ArrayList<BluetoothGattService> services = new ArrayList<>();
            services.add(service);
            return new Profile(services);
        }
    }
}
