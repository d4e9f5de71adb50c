/*
 * Translates one GATT link's platform callbacks into events on its GattServer's streams and state.
 * A connection is stored on the server state at once but is only published after the MTU request
 * settles, whether it succeeded or not. Service discovery checks the inherited required services
 * and characteristics and then publishes a session. The key read, the handshake writes and the
 * payload writes each go to their own stream. A response is read again and again until an empty or
 * failed read, then decrypted with the server state's secret key and answered with a one-byte
 * acknowledgement whose write outcome arrives back in onCharacteristicWrite.
 */
package callbacks;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.ble.connection.CharacteristicWriter;
import app.ble2.BleUuids;
import ble.gatt.GattFlagPairA;
import ble.gatt.GattFlagPairB;
import ble.gatt.GattFlagPairC;
import ble.gatt.GattKeyPair;
import ble.gatt.GattSessionState;
import ble.gatt.GattStateChange;
import ble.payload.BytePayload;
import ble.payload.PayloadResult;
import nearby.bluetooth.BluetoothError;
import server.ConnectionInfo;
import server.GattServer;
import server.ServerState;

/**
 * The GATT callback of one connection: turns what the device answers into the events of its
 * GattServer. The link is reported once the 512-byte MTU is settled; responses are read chunk by
 * chunk until an empty read, decrypted and acknowledged with one byte (0 ok, 1 failed).
 */
public class GattCallback extends ConnectionInfo {
    public static final String TAG = "GattCallback";
    /**
     * The size asked for right after connecting; the device may settle a smaller one, and
     * onMtuChanged keeps whatever it reports.
     */
    public static final int MTU = 512;

    /**
     * Every event from this callback goes to this server's streams, and its shared state object is
     * changed in place and then published again through setValue.
     */
    public final GattServer server;
    /** The ATT MTU, 23 until the exchange. */
    public int mtu = 23;
    /** The chunks of the response being read. */
    public byte[] receivedBuffer = new byte[0];

    public GattCallback(GattServer server) {
        this.server = server;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        Log.d(TAG, "onConnectionStateChange status=" + status + " newState=" + newState);
        ServerState state = server.serverState();
        // The connected event is stored but not yet pushed on connectionResults, because
        // onMtuChanged pushes it later.
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            // Published from onMtuChanged, so the connection sees the link with its MTU settled.
            state.connectionEvent = new GattStateChange(BluetoothProfile.STATE_CONNECTED, status, gatt, this);
            server.setValue(state);
            // If the MTU request cannot even start, the failure path is run by hand so that the
            // stored event is still published, with mtu left at 23.
            if (!gatt.requestMtu(MTU)) {
                onMtuChanged(gatt, mtu, BluetoothGatt.GATT_FAILURE);
            }
            return;
        }
        // A successful change to a state that is neither connected nor disconnected is ignored.
        // Any other case falls through as a disconnect; for example, a non-success status that
        // comes with STATE_CONNECTED.
        if (status == BluetoothGatt.GATT_SUCCESS && newState != BluetoothProfile.STATE_DISCONNECTED) {
            return;
        }
        // No MTU step follows a disconnect, so the event is pushed directly. The client is then
        // closed, so a later connectGatt starts on a new one.
        GattStateChange event = new GattStateChange(BluetoothProfile.STATE_DISCONNECTED, status, gatt, this);
        state.connectionEvent = event;
        server.setValue(state);
        server.connectionResults.onNext(event);
        gatt.close();
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        Log.d(TAG, "onMtuChanged mtu=" + mtu + " status=" + status);
        // A failed exchange keeps the earlier mtu, which is 23 if none succeeded, but it still
        // goes on to publish the link.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            this.mtu = mtu;
        }
        GattStateChange event = server.serverState().connectionEvent;
        // Only the stored event for this same gatt is published, so an event that belongs to
        // another link in the shared state is not sent again.
        if (event != null && event.gatt == gatt) {
            server.connectionResults.onNext(event);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Log.d(TAG, "onServicesDiscovered status=" + status);
        // Each discovery builds a new session, so nothing carries over from an earlier discovery
        // on the same link.
        GattSessionState session = new GattSessionState();
        session.gatt = gatt;
        session.pendingRequests = new HashMap();
        session.pendingWrites = new HashMap();
        // busy tells whether every required service and characteristic is there.
        session.busy = status == BluetoothGatt.GATT_SUCCESS;
        Map found = new HashMap();
        // With no required services set, nothing is checked: busy follows the status alone and
        // found stays empty.
        if (session.busy && requiredServices != null) {
            for (Object serviceUuid : requiredServices) {
                BluetoothGattService service = gatt.getService((UUID) serviceUuid);
                if (service == null) {
                    Log.w(TAG, "missing service " + serviceUuid);
                    session.busy = false;
                    continue;
                }
                // A service with no list of characteristics counts as complete once it is present.
                List characteristics = requiredCharacteristics == null ? null : (List) requiredCharacteristics.get(serviceUuid);
                boolean complete = true;
                if (characteristics != null) {
                    for (Object characteristicUuid : characteristics) {
                        BluetoothGattCharacteristic characteristic = service.getCharacteristic((UUID) characteristicUuid);
                        if (characteristic == null) {
                            Log.w(TAG, "missing characteristic " + characteristicUuid);
                            complete = false;
                            continue;
                        }
                        // A default (with-response) write type makes onCharacteristicWrite report
                        // only after the device answers; enabling notification lets changes reach
                        // onCharacteristicChanged.
                        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                        gatt.setCharacteristicNotification(characteristic, true);
                    }
                }
                if (complete) {
                    found.put(serviceUuid, service);
                } else {
                    // A missing characteristic leaves its service out of found but does not stop
                    // the loop, so every gap is logged.
                    session.busy = false;
                }
            }
        }
        discoveredServices = found;
        session.pendingRequests.putAll(found);
        // The session is published even when the check failed, and busy false tells subscribers
        // so.
        server.servicesFetched.onNext(session);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        UUID uuid = characteristic.getUuid();
        byte[] value = characteristic.getValue();
        // A null value is treated as empty, and on the response characteristic that ends the
        // chunked read.
        if (value == null) {
            value = new byte[0];
        }
        Log.d(TAG, "onCharacteristicRead " + uuid + " status=" + status + " length=" + value.length);
        if (BleUuids.KEY_CHARACTERISTIC_UUID.equals(uuid)) {
            PublicKey publicKey = null;
            // A failed read and a key that will not parse both leave publicKey null. The pair is
            // still published, so a subscriber sees the failure as a null key.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                try {
                    publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(value));
                } catch (Exception e) {
                    Log.e(TAG, "the device's public key does not parse", e);
                }
            }
            ServerState state = server.serverState();
            state.publicKey = publicKey;
            server.setValue(state);
            server.rsaKeyReceived.onNext(new GattKeyPair(gatt, publicKey));
        } else if (BleUuids.RESPONSE_CHARACTERISTIC_UUID.equals(uuid)) {
            // Each non-empty chunk is appended and the same characteristic is read again. For
            // example, chunks of 200 and 50 bytes followed by an empty read leave a 250-byte
            // buffer to decrypt.
            if (status == BluetoothGatt.GATT_SUCCESS && value.length > 0) {
                byte[] combined = new byte[receivedBuffer.length + value.length];
                System.arraycopy(receivedBuffer, 0, combined, 0, receivedBuffer.length);
                System.arraycopy(value, 0, combined, receivedBuffer.length, value.length);
                receivedBuffer = combined;
                gatt.readCharacteristic(characteristic);
                return;
            }
            byte[] buffer = receivedBuffer;
            // The buffer is cleared before decrypting, so the next response starts empty even if
            // decryption throws.
            receivedBuffer = new byte[0];
            byte ack;
            try {
                // A failed read is routed into the catch, so the device gets acknowledgement byte
                // 1 rather than no answer at all.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    throw new IllegalStateException("response read failed, status " + status);
                }
                // Any exception from decrypt, for example a missing secret key, also leads to byte
                // 1, and no response is published.
                byte[] plain = GattServer.decrypt(server.serverState().secretKey, buffer);
                BytePayload payload = new BytePayload();
                payload.text = gatt.getDevice().getAddress();
                payload.payload = plain;
                server.responses.onNext(payload);
                ack = 0;
            } catch (Exception e) {
                Log.e(TAG, "reading the response failed", e);
                ack = 1;
            }
            characteristic.setValue(new byte[]{ack});
            // A write that cannot start is reported as -4 at once. Otherwise the outcome comes
            // back through onCharacteristicWrite as 9 or -4.
            if (!gatt.writeCharacteristic(characteristic)) {
                server.messages.onNext(new PayloadResult(-4, null, gatt.getDevice().getAddress(), gatt));
            }
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        UUID uuid = characteristic.getUuid();
        boolean success = status == BluetoothGatt.GATT_SUCCESS;
        Log.d(TAG, "onCharacteristicWrite " + uuid + " status=" + status);
        String address = gatt.getDevice().getAddress();
        if (BleUuids.PAYLOAD_CHARACTERISTIC_UUID.equals(uuid)) {
            CharacteristicWriter writer = server.payloadWriter;
            // After a successful chunk write, the writer is asked for its next chunk. After a
            // failure, its queue is dropped and its completion gets the send-failure error once.
            if (success) {
                writer.writeNextChunk(gatt);
            } else {
                writer.pendingChunks.clear();
                writer.onWritten.invoke(BluetoothError.ERR_SEND_PAYLOAD_FAILURE);
            }
        } else if (BleUuids.PIN_CHARACTERISTIC_UUID.equals(uuid)) {
            // The pin, key and device-data writes each publish a success flag on their own stream,
            // matching a step of the handshake.
            server.authResults.onNext(new GattFlagPairB(gatt, success));
        } else if (BleUuids.KEY_CHARACTERISTIC_UUID.equals(uuid)) {
            server.aesKeySent.onNext(new GattFlagPairA(gatt, success));
        } else if (BleUuids.DEVICE_DATA_CHARACTERISTIC_UUID.equals(uuid)) {
            server.connectingEstablished.onNext(new GattFlagPairC(gatt, success));
        } else if (BleUuids.RESPONSE_CHARACTERISTIC_UUID.equals(uuid)) {
            server.messages.onNext(new PayloadResult(success ? 9 : -4, characteristic.getValue(), address, gatt));
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Only the response characteristic is handled here. The gatt in the message lets a
        // subscriber start the read that onCharacteristicRead then continues.
        if (BleUuids.RESPONSE_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
            Log.d(TAG, "onCharacteristicChanged: a response is ready");
            server.messages.onNext(new PayloadResult(11, null, gatt.getDevice().getAddress(), gatt));
        }
    }
}
