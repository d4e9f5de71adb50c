package app.ble.peripheral;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import app.ble.server.GattMessage;
import app.ble.server.GattServerManager;
import app.ble.server.PeripheralState;
import app.ble2.BleUuids;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.UUID;

/**
 * The callback of GattServerManager's GATT server. It keeps the connected centrals in the
 * server state and reports the ones that drop (GattServerManager.disconnects); it registers the
 * queued services one after the other; it passes each write on as a GattMessage, the payload
 * characteristic's chunks joined into one payload (ended by an empty chunk); and it serves a
 * pending payload from the response characteristic chunk by chunk, then an empty read.
 * Long (prepared) writes are gathered until they are executed. There is no PIN, RSA or AES step
 * here: values are passed on as the centrals write them.
 */
public final class GattServerCallback extends BluetoothGattServerCallback {
    /** The most a characteristic value may hold. */
    public static final int MAX_ATTRIBUTE_SIZE = 512;

    public final GattServerManager manager;
    /**
     * The MTU each central negotiated. When there is no entry, the default of 23 is assumed, and
     * the entry is cleared on disconnect.
     */
    public final HashMap<String, Integer> mtuByAddress = new HashMap<>();
    /** The payload chunks received so far, by address. */
    public final HashMap<String, ByteArrayOutputStream> payloadChunks = new HashMap<>();
    /** The characteristic and the bytes of a long write not yet executed, by address. */
    public final HashMap<String, UUID> preparedUuids = new HashMap<>();
    public final HashMap<String, ByteArrayOutputStream> preparedValues = new HashMap<>();

    public GattServerCallback(GattServerManager manager) {
        this.manager = manager;
    }

    @Override
    public synchronized void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        String address = device.getAddress();
        PeripheralState state = manager.state;
        manager.log.info("onConnectionStateChange() address = " + address + ", status = " + status + ", newState = " + newState);
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            state.connectedDevices.put(address, device);
            manager.updateState(state);
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // All per-central state is dropped, so a central that reconnects never continues a
            // half-sent payload or a pending long write.
            mtuByAddress.remove(address);
            payloadChunks.remove(address);
            preparedUuids.remove(address);
            preparedValues.remove(address);
            manager.pendingResponses.remove(address);
            // Centrals dropped by clearConnections are no longer in the state; their owner
            // reports them.
            if (state.connectedDevices.remove(address) != null) {
                manager.updateState(state);
                manager.disconnects.onNext(address);
            }
        }
    }

    @Override
    public void onServiceAdded(int status, BluetoothGattService service) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            manager.log.warn("onServiceAdded() " + service.getUuid() + " failed, status = " + status);
        }
        // This is called on success and failure alike, so one failed service does not stop the
        // rest of the queue from being added.
        manager.addServices();
    }

    @Override
    public synchronized void onMtuChanged(BluetoothDevice device, int mtu) {
        mtuByAddress.put(device.getAddress(), mtu);
    }

    @Override
    public synchronized void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
        BluetoothGattServer server = manager.gattServer;
        if (server == null) {
            return;
        }
        byte[] value;
        if (BleUuids.RESPONSE_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
            Integer mtu = mtuByAddress.get(device.getAddress());
            // 23 is the default ATT MTU; a read response carries MTU - 1 bytes
            int chunkSize = Math.min((mtu != null ? mtu : 23) - 1, MAX_ATTRIBUTE_SIZE - offset);
            // Example: MTU 185 at offset 0 gives min(184, 512) = 184 bytes, and no MTU gives 22
            // bytes. The empty chunk that follows the payload tells the central it is done.
            value = manager.nextResponseChunk(device.getAddress(), chunkSize);
        } else {
            value = characteristic.getValue();
            if (value == null) {
                // A characteristic that has no value yet is read as empty instead of null.
                value = new byte[0];
            }
        }
        // The status is always GATT_SUCCESS, even for an empty chunk.
        server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
    }

    @Override
    public synchronized void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic,
                                                          boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        String address = device.getAddress();
        // A null value counts as an empty write, which on the payload characteristic ends the
        // payload.
        byte[] written = value != null ? value : new byte[0];
        if (preparedWrite) {
            // Only the last characteristic named in a long write is kept. The parts are appended
            // in the order they arrive, and their offsets are not used for placement.
            preparedUuids.put(address, characteristic.getUuid());
            ByteArrayOutputStream prepared = preparedValues.get(address);
            if (prepared == null) {
                prepared = new ByteArrayOutputStream();
                preparedValues.put(address, prepared);
            }
            prepared.write(written, 0, written.length);
        } else {
            onValueWritten(address, characteristic.getUuid(), written);
        }
        // The part that was written is echoed back, as a prepare write response carries it.
        respond(device, requestId, responseNeeded, offset, written);
    }

    @Override
    public synchronized void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
        String address = device.getAddress();
        // Both entries are removed whether the write is executed or cancelled, so the next long
        // write starts empty.
        UUID uuid = preparedUuids.remove(address);
        ByteArrayOutputStream prepared = preparedValues.remove(address);
        if (execute && uuid != null && prepared != null) {
            onValueWritten(address, uuid, prepared.toByteArray());
        }
        // An execute request is always answered, with no value.
        respond(device, requestId, true, 0, null);
    }

    @Override
    public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor,
                                         boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        // Notification subscriptions (the CCC descriptor) are accepted; notifications go to
        // every connected central anyway.
        respond(device, requestId, responseNeeded, offset, value);
    }

    private void onValueWritten(String address, UUID uuid, byte[] value) {
        if (!BleUuids.PAYLOAD_CHARACTERISTIC_UUID.equals(uuid)) {
            // Values for other characteristics are passed on at once, one message for each write.
            manager.messages.onNext(new GattMessage(address, uuid, value));
            return;
        }
        ByteArrayOutputStream chunks = payloadChunks.get(address);
        // Non-empty chunks are gathered for each address until the empty one arrives.
        if (value.length > 0) {
            if (chunks == null) {
                chunks = new ByteArrayOutputStream();
                payloadChunks.put(address, chunks);
            }
            chunks.write(value, 0, value.length);
            return;
        }
        // The empty chunk ends the payload.
        payloadChunks.remove(address);
        // An empty chunk with nothing gathered before it sends no message.
        if (chunks != null) {
            manager.messages.onNext(new GattMessage(address, uuid, chunks.toByteArray()));
        }
    }

    private void respond(BluetoothDevice device, int requestId, boolean responseNeeded, int offset, byte[] value) {
        BluetoothGattServer server = manager.gattServer;
        // If the server has been closed meanwhile, the request is left unanswered.
        if (responseNeeded && server != null) {
            server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
        }
    }
}
