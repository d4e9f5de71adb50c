package app.ble.server;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;

import androidx.lifecycle.LoggerFactory;

import app.ble.peripheral.GattServerCallback;
import app.ble2.BleUuids;
import app.bluetooth.BluetoothUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

import nearby.bluetooth.BluetoothError;
import v4.Logger2;

/**
 * The device's GATT server: the open server and its callback, the advertiser, the server state,
 * the services still to register, and the streams of what centrals write (messages) and of the
 * centrals that drop their link (disconnects, by address). A payload for a central waits in
 * pendingResponses until the central has read it, chunk by chunk, from the response
 * characteristic.
 */
public final class GattServerManager {
    public final Context context;
    public final BluetoothManager bluetoothManager;
    public final Logger2 log = LoggerFactory.create(GattServerManager.class.getSimpleName(), null);
    public BluetoothGattServer gattServer;
    public GattServerCallback gattCallback;
    public BluetoothLeAdvertiser advertiser;
    public final AdvertiseCallback advertiseCallback = new LoggingAdvertiseCallback();
    public PeripheralState state = new PeripheralState(PeripheralState.Profile.device());
    /**
     * Holds BluetoothGattService objects; addServices takes from the head, so services register in
     * queued order.
     */
    public final LinkedList pendingServices = new LinkedList();
    public final PublishSubject messages = PublishSubject.create();
    public final PublishSubject disconnects = PublishSubject.create();
    /** Addresses of the centrals clearConnections dropped, for the owner to report. */
    public final LinkedList pendingDisconnects = new LinkedList();
    /**
     * Keyed by central address, the value is the part not yet read; each chunk handed out shortens
     * it. Only one payload per central: a second sendPayload replaces any unread rest.
     */
    public final ConcurrentHashMap<String, byte[]> pendingResponses = new ConcurrentHashMap<>();

    public GattServerManager(Context context) {
        this.context = context;
        this.bluetoothManager = BluetoothUtils.getBluetoothManager(context);
    }

    /** Publishes a changed server state. */
    public void updateState(PeripheralState state) {
        this.state = state;
        log.debug("updateState() advertising = " + state.advertising + ", connected = " + state.connectedDevices.keySet());
    }

    /**
     * Registers the next queued service. The server takes one service at a time; the callback's
     * onServiceAdded calls this again for the next.
     */
    public void addServices() {
        BluetoothGattServer server = this.gattServer;
        // No server or an empty queue ends the onServiceAdded chain here.
        if (server == null || pendingServices.isEmpty()) {
            return;
        }
        // Taken off the queue before addService, so a refused service is logged and not retried.
        BluetoothGattService service = (BluetoothGattService) pendingServices.poll();
        if (!server.addService(service)) {
            log.warn("addServices() failed for " + service.getUuid());
        }
    }

    /**
     * Drops every connected central: its link is cancelled and its address queued in
     * pendingDisconnects; their pending responses are dropped.
     */
    public void clearConnections() {
        // Changes the current state object in place and republishes it; devices are cleared only
        // after each one is cancelled and queued.
        PeripheralState state = this.state;
        for (BluetoothDevice device : state.connectedDevices.values()) {
            // Without an open server no link is cancelled, but the address is still queued as a
            // disconnect.
            if (gattServer != null) {
                gattServer.cancelConnection(device);
            }
            pendingDisconnects.add(device.getAddress());
        }
        state.connectedDevices.clear();
        pendingResponses.clear();
        updateState(state);
    }

    /**
     * Queues payload for the central at address and notifies the response characteristic, upon
     * which the central reads it.
     */
    public BluetoothError sendPayload(String address, byte[] payload) {
        BluetoothGattServer server = this.gattServer;
        BluetoothDevice device = state.connectedDevices.get(address);
        if (server == null || device == null) {
            return BluetoothError.ERR_ENDPOINT_NOT_CONNECTED;
        }
        BluetoothGattService service = server.getService(BleUuids.GATT_SERVICE_UUID);
        BluetoothGattCharacteristic response = service == null ? null : service.getCharacteristic(BleUuids.RESPONSE_CHARACTERISTIC_UUID);
        if (response == null) {
            return BluetoothError.ERR_SEND_PAYLOAD_FAILURE;
        }
        // Stored before notifying, because the central may read as soon as the notification
        // arrives; taken out again if the notification is not sent.
        pendingResponses.put(address, payload);
        // false asks for a notification, not an indication, so no confirmation from the central is
        // awaited.
        if (!server.notifyCharacteristicChanged(device, response, false)) {
            pendingResponses.remove(address);
            return BluetoothError.ERR_SEND_PAYLOAD_FAILURE;
        }
        return BluetoothError.OK;
    }

    /**
     * The next chunk (at most max bytes) of the payload pending for address, taken off it; empty
     * when nothing is left, which tells the central the payload is complete.
     */
    public synchronized byte[] nextResponseChunk(String address, int max) {
        // The method is synchronized so two reads for one address cannot get the same chunk; get
        // and put here act as one step.
        byte[] rest = pendingResponses.get(address);
        if (rest == null) {
            return new byte[0];
        }
        // Clamped to 0..rest.length, so a max of 0 or less gives an empty chunk and leaves the
        // payload pending. Example: 1200 bytes with max 512 gives 512, 512, 176, then empty.
        int size = Math.max(0, Math.min(max, rest.length));
        // The last chunk removes the entry, so the read after it returns the empty end marker.
        if (size == rest.length) {
            pendingResponses.remove(address);
        } else {
            pendingResponses.put(address, Arrays.copyOfRange(rest, size, rest.length));
        }
        return Arrays.copyOfRange(rest, 0, size);
    }
}
