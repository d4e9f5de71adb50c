/*
 * Handles the GATT client callbacks for one peripheral connection and turns them into events on
 * the BleDeviceManager subjects. A successful connection is held back until MTU negotiation ends,
 * and service discovery becomes a GattSessionState. Reads of the state-response characteristic are
 * joined across chained reads, AES-decrypted with the session key and answered with a one-byte
 * write. Completed writes are offered to the chunk writer first; other writes map to message codes
 * per characteristic. The peer RSA key read here is stored in the shared SecurityState for later
 * encrypted sends.
 */
package app.ble3;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Base64;
import android.util.Log;

import checks.Checks;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import app.ble.connection.CharacteristicWriter;
import ble.gatt.GattFlagPairA;
import ble.gatt.GattFlagPairB;
import ble.gatt.GattFlagPairC;
import ble.gatt.GattKeyPair;
import ble.gatt.GattSessionState;
import ble.gatt.GattStateChange;
import ble.payload.BytePayload;
import ble.payload.PayloadMessage;
import devicedata.DeviceDataService;
import events.EventSubject;
import nearby.bluetooth.BluetoothConnectorBase;
import nearby.bluetooth.BluetoothError;
import responses.StateResponseService;
import services.KeyService;
import services.PinService;
import sinks.ClientResponseCallbackProxy;
import sinks.ConnectionEventSink;
import sinks.DeviceDataEventSink;
import sinks.DeviceEventSink;
import sinks.KeyEventSink;
import sinks.ServiceEventSink;

public final class GattClientCallback extends BluetoothGattCallback {
    /**
     * Starts at the BLE default ATT MTU of 23 and is replaced by whatever value onMtuChanged
     * reports.
     */
    public int mtuSize = 23;
    public final ClientResponseCallbackProxy serviceManager;
    public final DeviceEventSink bleManager;
    public final ServiceEventSink pairingManager;
    public final CharacteristicWriter protocolHandler;
    public final ConnectionEventSink connectionManager;
    public final DeviceDataEventSink dataManager;
    public final KeyEventSink keyManager;
    /**
     * Collects state-response chunks across chained reads. It is reset to empty after each
     * complete response, whether decryption succeeds or fails.
     */
    public byte[] receivedBuffer;
    public final BluetoothConnectorBase session;
    /**
     * Set by the caller before discovery; a null list is skipped. Every UUID in either list must
     * have an entry in characteristicUuidsByService, and each characteristic listed there must
     * exist on the discovered service.
     */
    public List<UUID> secondaryServiceUuids;
    public List<UUID> serviceUuids;
    public Map<UUID, ? extends List<UUID>> characteristicUuidsByService;

    /**
     * Every role parameter is a BleDeviceManager and is cast back to it when publishing.
     * gattConfig becomes session, whose SecurityState supplies the AES key and keeps the stored
     * connection event.
     */
    public GattClientCallback(BleDeviceManager gattConfig, BleDeviceManager deviceEventSink, BleDeviceManager deviceServiceEventSink, BleDeviceManager deviceClientResponseCallbackProxy, BleDeviceManager connectionEventSink, BleDeviceManager keyEventSink, BleDeviceManager dataEventSink, CharacteristicWriter characteristicWriter) {
        receivedBuffer = new byte[0];
        session = gattConfig;
        bleManager = deviceEventSink;
        pairingManager = deviceServiceEventSink;
        serviceManager = deviceClientResponseCallbackProxy;
        connectionManager = connectionEventSink;
        keyManager = keyEventSink;
        dataManager = dataEventSink;
        protocolHandler = characteristicWriter;
    }

    /**
     * A notification on the state-response characteristic publishes message type 11 carrying only
     * the gatt, not the notified value. Notifications from other characteristics are ignored.
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        Log.v("b", "onCharacteristicChanged");
        if (characteristic.getUuid().equals(StateResponseService.CHARACTERISTIC_UUID)) {
            PayloadMessage payloadWriteMessage = new PayloadMessage(null, 11, null, null, gatt);
            ((BleDeviceManager) this.bleManager).messageEvents.publish(payloadWriteMessage);
        }
    }

    /**
     * Handles two reads: the peer public key, and the state response, which arrives in chunks.
     */
    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        byte[] decryptionResult;
        Log.v("b", "onCharacteristicRead() " + gatt.getDevice().getAddress() + " : status = " + status);
        UUID characteristicUuid = characteristic.getUuid();
        if (characteristicUuid.equals(KeyService.PUBLIC_KEY_UUID)) {
            byte[] characteristicValue = characteristic.getValue();
            BleDeviceManager bleDeviceManager = (BleDeviceManager) keyManager;
            EventSubject publishSubject = bleDeviceManager.keyExchangeEvents;
            try {
                // The value must be an X.509 SubjectPublicKeyInfo encoding of an RSA key. On
                // success it is stored for sendPayload type 3 and published with the gatt on
                // keyExchangeEvents.
                PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(characteristicValue));
                ((SecurityState) bleDeviceManager.state).publicKey = publicKey;
                publishSubject.publish(new GattKeyPair(gatt, publicKey));
            } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                // On a parse failure, the error message is the raw value in Base64 with default
                // flags.
                String encodedValue = Base64.encodeToString(characteristicValue, 0);
                publishSubject.publishError(new Error(encodedValue));
                e.printStackTrace();
            }
        } else if (characteristicUuid.equals(StateResponseService.CHARACTERISTIC_UUID)) {
            byte[] characteristicValue = characteristic.getValue();
            // The response arrives in chunks; an empty read marks its end
            if (characteristicValue.length > 0) {
                byte[] receivedBuffer = this.receivedBuffer;
                byte[] combined = new byte[receivedBuffer.length + characteristicValue.length];
                System.arraycopy(receivedBuffer, 0, combined, 0, receivedBuffer.length);
                System.arraycopy(characteristicValue, 0, combined, this.receivedBuffer.length, characteristicValue.length);
                this.receivedBuffer = combined;
                // Reads the same characteristic again until the peripheral returns an empty value.
                // For chunks of 20, 20 and 8 bytes the buffer grows to 48 before the empty read
                // ends the loop.
                gatt.readCharacteristic(characteristic);
            } else {
                try {
                    // The last 16 bytes hold the IV
                    byte[] receivedBuffer = this.receivedBuffer;
                    byte[] iv = Arrays.copyOfRange(receivedBuffer, receivedBuffer.length - 16, receivedBuffer.length);
                    receivedBuffer = this.receivedBuffer;
                    // Everything before the IV is ciphertext. A 48-byte buffer gives an IV from
                    // offsets 32 to 47 and 32 bytes of ciphertext, two AES blocks. A buffer
                    // shorter than 16 bytes makes copyOfRange throw, which lands in the failure
                    // branch.
                    byte[] data = Arrays.copyOfRange(receivedBuffer, 0, receivedBuffer.length - 16);
                    // This is the key made by getOrCreateAesKey. If none exists yet, init throws
                    // and a failure byte is sent; mode 2 below is decryption.
                    SecretKey secretKey = ((SecurityState) session.state).secretKey;
                    IvParameterSpec ivSpec = new IvParameterSpec(iv);
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipher.init(2, secretKey, ivSpec);
                    decryptionResult = cipher.doFinal(data);
                    String deviceAddress = gatt.getDevice().getAddress();
                    BytePayload result = new BytePayload();
                    result.text = deviceAddress;
                    result.payload = decryptionResult;
                    ((BleDeviceManager) bleManager).dataEvents.publish(result);
                    this.receivedBuffer = new byte[0];
                    Log.v("b", "onCharacteristicRead() sending success");
                    // The reply is a single byte, 0 after successful decryption and 1 after
                    // failure. The reply write's own completion comes back through
                    // onCharacteristicWrite as type 9 or -4, set by that write's status, not by
                    // the byte sent.
                    characteristic.setValue(new byte[]{0});
                    gatt.writeCharacteristic(characteristic);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.receivedBuffer = new byte[0];
                    Log.v("b", "onCharacteristicRead() sending failure");
                    characteristic.setValue(new byte[]{1});
                    gatt.writeCharacteristic(characteristic);
                }
            }
        }
    }

    /**
     * Each message type below depends on whether the GATT status is 0: PIN gives 8 or -1, state
     * response gives 9 or -4, and public key gives 4 or 7. Device-data writes publish only a
     * success flag on deviceDataEvents.
     */
    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Log.v("b", "onCharacteristicWrite");
        UUID uuid = characteristic.getUuid();
        Log.i("b", "onCharacteristicWrite() " + uuid + " status " + status);
        boolean success = status == 0;
        CharacteristicWriter sender = protocolHandler;
        sender.getClass();
        Checks.checkNotNullParameter(gatt, "gatt");
        Log.i(sender.tag, Checks.concat(status, "handleCharacteristicWrite(), status = "));
        // Writes to the chunk writer's characteristic either send the next chunk or abort the
        // send. They return early, so they never reach the per-service branches below.
        if (Checks.areEqual(characteristic.getUuid(), sender.characteristicUuid)) {
            if (status == 0) {
                sender.writeNextChunk(gatt);
            } else {
                // The queued chunks are dropped before ERR_SEND_PAYLOAD_FAILURE is reported, so no
                // part of the aborted send stays queued.
                sender.pendingChunks.clear();
                sender.onWritten.invoke(BluetoothError.ERR_SEND_PAYLOAD_FAILURE);
            }
            return;
        }
        String deviceAddress = gatt.getDevice().getAddress();
        if (uuid.equals(PinService.CHARACTERISTIC_UUID)) {
            Log.d("b", "handleCharactersticWrite() PinService");
            byte[] data = characteristic.getValue();
            new String(data);
            int messageType = success ? 8 : -1;
            PayloadMessage payloadWriteMessage = new PayloadMessage(null, messageType, data, deviceAddress, null);
            ((BleDeviceManager) bleManager).messageEvents.publish(payloadWriteMessage);

            // PIN results also reach writeEvents as a gatt plus success flag, and public-key
            // results reach keyWriteEvents the same way below.
            GattFlagPairB responseb = new GattFlagPairB(gatt, success);
            ((BleDeviceManager) pairingManager).writeEvents.publish(responseb);
        } else if (uuid.equals(StateResponseService.CHARACTERISTIC_UUID)) {
            Log.d("b", "handleCharactersticWrite() StateResponseService");
            byte[] data = characteristic.getValue();
            int messageType = success ? 9 : -4;
            PayloadMessage payloadWriteMessage = new PayloadMessage(null, messageType, data, deviceAddress, null);
            ((BleDeviceManager) bleManager).messageEvents.publish(payloadWriteMessage);
        } else if (uuid.equals(KeyService.PUBLIC_KEY_UUID)) {
            Log.d("b", "handleCharactersticWrite() KeyService");
            byte[] data = characteristic.getValue();
            int messageType = success ? 4 : 7;
            PayloadMessage payloadWriteMessage = new PayloadMessage(null, messageType, data, deviceAddress, null);
            ((BleDeviceManager) bleManager).messageEvents.publish(payloadWriteMessage);

            GattFlagPairA responsea = new GattFlagPairA(gatt, success);
            ((BleDeviceManager) keyManager).keyWriteEvents.publish(responsea);
        } else if (uuid.equals(DeviceDataService.CHARACTERISTIC_UUID)) {
            Log.d("b", "handleCharactersticWrite() DeviceDataService");

            GattFlagPairC response = new GattFlagPairC(gatt, success);
            ((BleDeviceManager) dataManager).deviceDataEvents.publish(response);
        }
    }

    /**
     * Status 257 publishes a disconnect without touching the stored state. Status 0 with newState
     * 2 (connected) stores the event and requests a 512-byte MTU without publishing; onMtuChanged
     * publishes it later. Disconnected (0) or disconnecting (3) is stored and published, while
     * connecting (1) does nothing. Any other status publishes a disconnect carrying that status,
     * and status 133 also pushes the unchanged state through setValue.
     */
    @Override
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        if (status == 257) {
            GattStateChange connectionState = new GattStateChange(0, 257, bluetoothGatt, this);
            ((BleDeviceManager) connectionManager).connectionEvents.publish(connectionState);
            return;
        }
        if (status == 0) {
            if (newState == 2) {
                GattStateChange connectionState = new GattStateChange(2, status, bluetoothGatt, this);
                SecurityState value = (SecurityState) session.state;
                value.connectionEvent = connectionState;
                session.setValue(value);
                bluetoothGatt.requestMtu(512);
            } else if (newState == 0 || newState == 3) {
                GattStateChange connectionState = new GattStateChange(0, status, bluetoothGatt, this);
                SecurityState value = (SecurityState) session.state;
                value.connectionEvent = connectionState;
                session.setValue(value);
                ((BleDeviceManager) connectionManager).connectionEvents.publish(connectionState);
            }
            return;
        }
        if (status == 133) {
            SecurityState value = (SecurityState) session.state;
            session.setValue(value);
        }
        GattStateChange connectionState = new GattStateChange(0, status, bluetoothGatt, this);
        ((BleDeviceManager) connectionManager).connectionEvents.publish(connectionState);
    }

    /**
     * Runs whatever the status is. It stores the MTU and publishes the last connection event kept
     * in SecurityState, which after a normal connect is the connected event.
     */
    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        Log.v("b", "GoombaGattClientCallback:onMtuChanged");
        mtuSize = mtu;
        Log.v("b", "Negotiated MTU size " + mtuSize);
        GattStateChange resp1 = ((SecurityState) session.state).connectionEvent;
        ((BleDeviceManager) connectionManager).connectionEvents.publish(resp1);
    }

    @Override
    public final void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        Log.v("b", "onReliableWriteCompleted");
    }

    /**
     * A non-zero status returns without publishing, so listeners get no discovery event at all.
     */
    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Log.v("b", "GoombaGattClientCallback:onServicesDiscovered");
        if (status != 0) {
            return;
        }
        GattSessionState servicesState = new GattSessionState();
        servicesState.pendingRequests = new HashMap<>();
        servicesState.busy = false;
        servicesState.pendingWrites = new HashMap<>();
        servicesState.gatt = gatt;
        // busy stays true only if every primary service is found with all its notifications
        // enabled. Any miss clears it, and secondary services never change it.
        servicesState.busy = true;
        if (serviceUuids != null) {
            Iterator<UUID> servicesIterator = serviceUuids.iterator();
            // This success flag is shared by all primary services. Once one characteristic fails,
            // the short-circuit skips enabling notifications for the rest, and no later service is
            // added. For services A then B, a failure on A's second characteristic leaves both out
            // of pendingRequests.
            boolean success = true;
            while (servicesIterator.hasNext()) {
                UUID serviceUuid = servicesIterator.next();
                Iterator<BluetoothGattService> it = gatt.getServices().iterator();
                BluetoothGattService foundService = null;
                while (true) {
                    if (it.hasNext()) {
                        BluetoothGattService service = it.next();
                        if (!service.getUuid().equals(serviceUuid)) {
                            continue;
                        }
                        foundService = service;
                        break;
                    }
                    break;
                }
                if (foundService != null) {
                    List<UUID> characteristicUuids = characteristicUuidsByService.get(serviceUuid);
                    for (UUID characteristicUuid : characteristicUuids) {
                        BluetoothGattCharacteristic characteristic = foundService.getCharacteristic(characteristicUuid);
                        // Write type 2 is the platform's default write type, which is write with
                        // response.
                        characteristic.setWriteType(2);
                        if (success && gatt.setCharacteristicNotification(characteristic, true)) {
                            success = true;
                        } else {
                            success = false;
                        }
                    }
                    if (success) {
                        servicesState.pendingRequests.put(serviceUuid, foundService);
                    } else {
                        servicesState.busy = false;
                    }
                } else {
                    servicesState.busy = false;
                }
            }
        }
        // Secondary services go through the same search with their own shared flag. A missing or
        // failed one is just left out of pendingWrites.
        if (secondaryServiceUuids != null) {
            Iterator<UUID> servicesIterator = secondaryServiceUuids.iterator();
            boolean success = true;
            while (servicesIterator.hasNext()) {
                UUID serviceUuid = servicesIterator.next();
                Iterator<BluetoothGattService> it = gatt.getServices().iterator();
                BluetoothGattService foundService = null;
                while (true) {
                    if (it.hasNext()) {
                        BluetoothGattService service = it.next();
                        if (!service.getUuid().equals(serviceUuid)) {
                            continue;
                        }
                        foundService = service;
                        break;
                    }
                    break;
                }
                if (foundService != null) {
                    List<UUID> characteristicUuids = characteristicUuidsByService.get(serviceUuid);
                    for (UUID characteristicUuid : characteristicUuids) {
                        BluetoothGattCharacteristic characteristic = foundService.getCharacteristic(characteristicUuid);
                        characteristic.setWriteType(2);
                        if (success && gatt.setCharacteristicNotification(characteristic, true)) {
                            success = true;
                        } else {
                            success = false;
                        }
                    }
                    if (success) {
                        servicesState.pendingWrites.put(serviceUuid, foundService);
                    }
                }
            }
        }
        ((BleDeviceManager) serviceManager).servicesEvents.publish(servicesState);
    }
}
