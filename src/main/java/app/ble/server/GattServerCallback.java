/*
 * Handles the Android GATT server callbacks and routes each request by characteristic UUID. A
 * 4-byte PIN write authenticates a device. RSA key-exchange writes carry an AES session key, which
 * is decrypted with the server's private key and handed to BleServer.storeKey. Data writes from
 * authenticated devices are buffered per device until an empty write completes the message.
 * Control writes are decrypted with the session key and sent to responseEvents. Reads of the
 * response characteristic hand out the pending outgoing payload in chunks, and a 1-byte write
 * acknowledges it. The server's shared state supplies the PIN, key pair, session keys and device
 * sets. Prepared writes collect in preparedWrites until onExecuteWrite processes and clears them.
 */
package app.ble.server;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ble.BlePayloadSender;
import app.ble.PendingPayload;

import ca.ConnectionEvent;
import ca.ResponseEvent;

import da.AuthUuids;
import da.DataUuids;
import da.PinUuids;
import da.ServiceUuids;

import fb.Function2;

import gb.Intrinsics;

import io.sentry.h3_2;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import r2.ControllerFactory;

import ua.ArraysKt;

import v4.Logger2;


import y9.ControlUuids;

import ble.payload.PayloadMessage;

public final class GattServerCallback extends BluetoothGattServerCallback {
    public final BleServer server;
    /**
     * MTU per device as reported by onMtuChanged. BleServer.getMtu reads it and falls back to 23.
     */
    public final HashMap mtuByDevice = new HashMap();
    /**
     * Bound to the main looper, so each posted ResultNotifier runs on the main thread rather than
     * the thread delivering these callbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * GattWriteState entries from prepared writes on the RSA and control characteristics, held
     * until onExecuteWrite. Entries are matched by characteristic UUID, not by device.
     */
    public final ArrayList preparedWrites = new ArrayList();
    /**
     * Assembles data-characteristic messages per device. The constructor sets its UUID, pending
     * list and callback.
     */
    public final ControllerFactory messageReader;

    @Override // android.bluetooth.BluetoothGattServerCallback
    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        ConnectionEvent event = new ConnectionEvent();
        event.device = device;
        event.state = newState;
        Log.i("g", "handleDeviceConnected, result = " + newState);
        // 2 is BluetoothProfile.STATE_CONNECTED. Every other state removes the device, and the
        // status argument is not examined.
        if (newState == 2) {
            ((ClientResponseCallback) this.server.state).connectedDevices.add(device);
        } else {
            ((ClientResponseCallback) this.server.state).connectedDevices.remove(device);
        }
        // State is published before connectionEvents receives the event.
        this.server.publishState((ClientResponseCallback) this.server.state);
        this.server.connectionEvents.u(event);
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public void onServiceAdded(int status, BluetoothGattService service) {
        // Continues the one-at-a-time registration chain in BleServer.addServices, whatever the
        // status.
        this.server.addServices();
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
        Log.v("g", String.format("onCharacteristicReadRequest: BluetoothDevice %s, requestId %d, offset %d, BluetoothGattCharacteristic %s", device.getAddress(), Integer.valueOf(requestId), Integer.valueOf(offset), characteristic.getUuid()));
        // The encoded public key is returned from the requested offset, so a read continuing at a
        // later offset gets the rest of the key.
        if (characteristic.getUuid().equals(AuthUuids.RSA_SHA1_UUID) || characteristic.getUuid().equals(AuthUuids.RSA_SHA256_UUID)) {
            byte[] publicKeyBytes = ((ClientResponseCallback) this.server.state).keyPair.getPublic().getEncoded();
            byte[] response = Arrays.copyOfRange(publicKeyBytes, offset, publicKeyBytes.length);
            this.server.gattServer.sendResponse(device, requestId, 0, offset, response);
            return;
        }
        if (characteristic.getUuid().equals(ServiceUuids.RESPONSE_UUID)) {
            BlePayloadSender bridge = this.server.serverBridge;
            // Next chunk of the pending payload, limited by the MTU and the 512-byte attribute size
            int chunkSize = bridge.callbacks.getMtu(device) - 1;
            // The pending payload is the one BlePayloadSender keeps for this device. Without one,
            // the client gets an empty response.
            PendingPayload pending = (PendingPayload) bridge.pendingPayloads.get(device);
            Logger2 logger = bridge.logger;
            byte[] response2;
            if (pending == null) {
                logger.log("onCharacteristicReadRequest() device = " + device + " nothing to send");
                response2 = new byte[0];
            } else {
                byte[] data = pending.data;
                // The chunk is the smallest of MTU-1, 512-offset and the bytes left. For example,
                // with MTU 185, offset 0 and 400 bytes pending, 184 bytes are sent and 216 remain.
                // At offset 450 the cap would be 62.
                int remaining = 512 - offset;
                if (chunkSize > remaining) {
                    chunkSize = remaining;
                }
                int length = data.length;
                if (chunkSize > length) {
                    chunkSize = length;
                }
                // Bytes always come from the front of the pending data, which is trimmed after
                // each read. The offset only limits the chunk size and does not index into the
                // data.
                response2 = ArraysKt.copyOfRange(data, 0, chunkSize);
                pending.data = ArraysKt.copyOfRange(data, chunkSize, data.length);
                device.toString();
                new String(response2, StandardCharsets.UTF_8);
                logger.debug();
            }
            this.server.gattServer.sendResponse(device, requestId, 0, offset, response2);
            return;
        }
        // For other characteristics, the stored value is returned from the requested offset.
        byte[] value = characteristic.getValue();
        byte[] response3 = Arrays.copyOfRange(value, offset, value.length);
        this.server.gattServer.sendResponse(device, requestId, 0, offset, response3);
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic, boolean prepared, boolean responseNeeded, int offset, byte[] value) {
        super.onCharacteristicWriteRequest(device, requestId, characteristic, prepared, responseNeeded, offset, value);
        Log.v("g", String.format("onCharacteristicWriteRequest: BluetoothDevice %s, requestId %d, BluetoothGattCharacteristic %s prepared %b response %b value %s", device.getAddress(), Integer.valueOf(requestId), characteristic.getUuid(), Boolean.valueOf(prepared), Boolean.valueOf(responseNeeded), new String(value)));
        if (characteristic.getUuid().equals(PinUuids.PIN_UUID)) {
            this.server.gattServer.connect(device, false);
            // A PIN must be exactly 4 bytes. Any other length gets status 5
            // (GATT_INSUFFICIENT_AUTHENTICATION), and the device is marked unauthenticated but
            // stays connected.
            if (value.length != 4) {
                byte[] response = {-1};
                this.server.gattServer.sendResponse(device, requestId, 5, 0, response);
                this.server.gattServer.notifyCharacteristicChanged(device, characteristic, false);
                this.server.setAuthenticated(device, false);
                return;
            }
            // The PIN is compared as a UTF-8 string with the PIN in shared state. For example,
            // bytes 0x31 0x32 0x33 0x34 become "1234".
            String inputPin = new String(value, StandardCharsets.UTF_8);
            String randomPin = ((ClientResponseCallback) this.server.state).pin;
            boolean pinChecked = randomPin.equals(inputPin);
            if (pinChecked) {
                byte[] response2 = {-1};
                this.server.gattServer.sendResponse(device, requestId, 0, 0, response2);
                this.server.gattServer.notifyCharacteristicChanged(device, characteristic, false);
                Log.i("g", "Device authentication is successful!");
            } else {
                io.sentry.android.core.c_2.c("g", "Device authentication failed: PIN received from client side is different from the server one!");
                byte[] response3 = {-1};
                // 257 is GATT_FAILURE. On a mismatch the device is also disconnected.
                this.server.gattServer.sendResponse(device, requestId, 257, 0, response3);
                this.server.gattServer.notifyCharacteristicChanged(device, characteristic, false);
                this.server.gattServer.cancelConnection(device);
            }
            // Records the outcome. Only devices in authenticatedDevices can use the data and RSA
            // characteristics.
            this.server.setAuthenticated(device, pinChecked);
        }
        if (characteristic.getUuid().equals(DataUuids.CHARACTERISTIC_UUID)) {
            // Unauthenticated devices get status 5, with their value echoed back.
            if (((ClientResponseCallback) this.server.state).authenticatedDevices.contains(device)) {
                ControllerFactory reader = this.messageReader;
                Log.i((String) reader.tag, "Read message from device " + device + ", characteristic " + characteristic.getUuid() + " preparedWrite " + prepared);
                if (!Intrinsics.areEqual(characteristic.getUuid(), (UUID) reader.characteristicUuid)) {
                    Log.i((String) reader.tag, "Wrong characteristic, return");
                } else if (!prepared && value.length == 0) {
                    // An empty plain write completes the message buffered for this device
                    if (value.length == 0) {
                        // The buffered chunks go to the reader callback, PayloadWriter, as one
                        // array along with the device. The buffer is then removed, so the next
                        // write starts a new message. For example, writes "ab" and "cd" followed
                        // by an empty write deliver "abcd". An empty write with no buffer does
                        // nothing.
                        DeviceMessageBuffer pending = reader.findPendingMessage(device);
                        if (pending != null) {
                            byte[] message = pending.buffer.toByteArray();
                            ((Function2) reader.callback).invoke(message, device);
                            ((LinkedList) reader.pendingMessages).remove(pending);
                        }
                    }
                } else {
                    // Non-empty writes and every prepared write are appended in arrival order. The
                    // write offset plays no part in placing the chunk.
                    DeviceMessageBuffer pending = reader.findPendingMessage(device);
                    if (pending == null) {
                        pending = new DeviceMessageBuffer(device);
                        ((LinkedList) reader.pendingMessages).add(pending);
                    }
                    Log.i((String) reader.tag, "handlePreparedMessageWrite()");
                    pending.buffer.write(value, 0, value.length);
                }
                // Acknowledges with success, echoing the received value.
                this.server.gattServer.sendResponse(device, requestId, 0, offset, value);
            } else {
                this.server.gattServer.sendResponse(device, requestId, 5, offset, value);
            }
        }
        if (characteristic.getUuid().equals(AuthUuids.RSA_SHA1_UUID) || characteristic.getUuid().equals(AuthUuids.RSA_SHA256_UUID)) {
            // The response byte is 3 on success, -3 when the key cannot be decrypted, and -1 for
            // an unauthenticated device.
            byte[] response4 = new byte[1];
            if (((ClientResponseCallback) this.server.state).authenticatedDevices.contains(device)) {
                // Prepared RSA chunks are only buffered here under tag 3. Decryption and storeKey
                // wait for onExecuteWrite, once every chunk has arrived.
                if (prepared) {
                    try {
                        response4[0] = 3;
                        handlePreparedWrite(3, device, characteristic, value);
                        this.server.gattServer.sendResponse(device, requestId, 0, offset, value);
                    } catch (Exception e) {
                        e.printStackTrace();
                        response4[0] = -3;
                        // Null key bytes make storeKey keep any earlier key but still pass the
                        // message to keyEvents.
                        this.server.storeKey(new h3_2(device, null, 23));
                        // The characteristic value is reset to the server's encoded public key.
                        characteristic.setValue(((ClientResponseCallback) this.server.state).keyPair.getPublic().getEncoded());
                        PayloadMessage errorMessage = new PayloadMessage(characteristic.getUuid(), -3, value, null, null);
                        this.server.handleMessage(device, errorMessage);
                        // 15 is GATT_INSUFFICIENT_ENCRYPTION.
                        this.server.gattServer.sendResponse(device, requestId, 15, offset, response4);
                    }
                } else {
                    try {
                        response4[0] = 3;
                        PayloadMessage successMessage = new PayloadMessage(characteristic.getUuid(), 3, value, null, null);
                        this.server.handleMessage(device, successMessage);
                        // The whole write is a single RSA-OAEP block decrypted with the server's
                        // private key. The plaintext becomes the device's AES session key.
                        byte[] rawBytes = decryptValue(((ClientResponseCallback) this.server.state).keyPair.getPrivate(), characteristic.getUuid(), value);
                        h3_2 keyMessage = new h3_2(device, rawBytes, 23);
                        this.server.storeKey(keyMessage);
                        characteristic.setValue(((ClientResponseCallback) this.server.state).keyPair.getPublic().getEncoded());
                        this.server.gattServer.sendResponse(device, requestId, 0, offset, response4);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        response4[0] = -3;
                        this.server.storeKey(new h3_2(device, null, 23));
                        characteristic.setValue(((ClientResponseCallback) this.server.state).keyPair.getPublic().getEncoded());
                        PayloadMessage failureMessage = new PayloadMessage(characteristic.getUuid(), -3, value, null, null);
                        this.server.handleMessage(device, failureMessage);
                        this.server.gattServer.sendResponse(device, requestId, 15, offset, response4);
                    }
                }
            } else {
                // An unauthenticated device gets status 5, response byte -1, and a type -1 message
                // passed to handleMessage.
                response4[0] = -1;
                characteristic.setValue(((ClientResponseCallback) this.server.state).keyPair.getPublic().getEncoded());
                PayloadMessage notAuthenticatedMessage = new PayloadMessage(characteristic.getUuid(), -1, value, null, null);
                this.server.handleMessage(device, notAuthenticatedMessage);
                this.server.gattServer.sendResponse(device, requestId, 5, offset, response4);
            }
        }
        if (characteristic.getUuid().equals(ControlUuids.CONTROL_UUID)) {
            // Control writes are accepted only from devices that already have a session key.
            if (((ClientResponseCallback) this.server.state).sessionKeys.get(device) != null) {
                if (prepared) {
                    // Buffered under tag 10 and processed in onExecuteWrite.
                    handlePreparedWrite(10, device, characteristic, value);
                    this.server.gattServer.sendResponse(device, requestId, 0, offset, value);
                    this.server.gattServer.notifyCharacteristicChanged(device, characteristic, false);
                } else {
                    PayloadMessage msg = new PayloadMessage(characteristic.getUuid(), 10, value, null, null);
                    // Processed at once: decrypted with the session key and passed to
                    // responseEvents.
                    sendEncryptedMessage(device, msg);
                    this.server.gattServer.notifyCharacteristicChanged(device, characteristic, false);
                }
                this.server.gattServer.sendResponse(device, requestId, 0, offset, value);
                this.server.gattServer.notifyCharacteristicChanged(device, characteristic, false);
            } else {
                // Without a session key, a type -1 message goes to handleMessage and the write
                // gets status 5.
                PayloadMessage msg2 = new PayloadMessage(characteristic.getUuid(), -1, value, null, null);
                this.server.handleMessage(device, msg2);
                this.server.gattServer.sendResponse(device, requestId, 5, offset, value);
            }
        }
        if (characteristic.getUuid().equals(ServiceUuids.RESPONSE_UUID)) {
            // The client acknowledges a payload read with one byte: 0 means success and anything
            // else means failure. Other lengths get status 13 (GATT_INVALID_ATTRIBUTE_LENGTH).
            if (value.length != 1) {
                io.sentry.android.core.c_2.c("g", "handleResponseRead() value.length = " + value.length);
                this.server.gattServer.sendResponse(device, requestId, 13, offset, value);
            } else if (value[0] != 0) {
                io.sentry.android.core.c_2.c("g", "handleResponseRead() failure! value = " + ((int) value[0]));
                this.server.gattServer.sendResponse(device, requestId, 0, offset, value);
                // Result 0 is posted for failure and 1 for success. Both run later on the main
                // thread through the handler.
                this.handler.post(new ResultNotifier(this, device, 0));
            } else {
                this.server.gattServer.sendResponse(device, requestId, 0, offset, value);
                Log.i("g", "handleResponseRead() client finished reading our payload.");
                this.handler.post(new ResultNotifier(this, device, 1));
            }
        }
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattDescriptor descriptor) {
        Log.v("g", String.format("onDescriptorReadRequest: BluetoothDevice %s, requestId %d, offset %d, BluetoothGattDescriptor %s", device.getAddress(), Integer.valueOf(requestId), Integer.valueOf(offset), descriptor.getUuid()));
        // Returns the whole descriptor value, whatever the offset.
        this.server.gattServer.sendResponse(device, requestId, 0, offset, descriptor.getValue());
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        Log.v("g", String.format("onDescriptorWriteRequest: BluetoothDevice %s, requestId %d, offset %d, BluetoothGattDescriptor %s", device.getAddress(), Integer.valueOf(requestId), Integer.valueOf(offset), descriptor.getUuid()));
        // Every descriptor write is answered with success and no value, and the written value is
        // not stored.
        this.server.gattServer.sendResponse(device, requestId, 0, 0, null);
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public void onNotificationSent(BluetoothDevice device, int status) {
        Log.v("g", String.format("onNotificationSent: BluetoothDevice %s, status %d, ", device.getAddress(), Integer.valueOf(status)));
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public void onMtuChanged(BluetoothDevice device, int mtu) {
        Log.v("g", String.format("onMtuChanged: BluetoothDevice %s, mtu %d, ", device.getAddress(), Integer.valueOf(mtu)));
        // Replaces any earlier MTU recorded for the device.
        this.mtuByDevice.put(device, Integer.valueOf(mtu));
    }

    @Override // android.bluetooth.BluetoothGattServerCallback
    public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
        Log.v("g", String.format("onExecuteWrite: BluetoothDevice %s, requestId %d, execute %b", device.getAddress(), Integer.valueOf(requestId), Boolean.valueOf(execute)));
        // On execute, every buffered entry is processed in insertion order.
        if (execute) {
            ArrayList arrayList = this.preparedWrites;
            // One status covers the whole batch. Any failed key decryption sets it to 15, even
            // when other entries succeeded.
            int status = 0;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                GattWriteState gattWriteState = (GattWriteState) arrayList.get(i);
                byte[] rawBytes = gattWriteState.buffer.toByteArray();
                // The offset field holds the tag set by handlePreparedWrite: 3 for RSA key chunks
                // and 10 for control chunks. Other values are skipped.
                switch (gattWriteState.offset) {
                    case 3:
                        try {
                            byte[] keyValue = decryptValue(((ClientResponseCallback) this.server.state).keyPair.getPrivate(), gattWriteState.characteristic.getUuid(), rawBytes);
                            h3_2 storeKeyMsg = new h3_2(device, keyValue, 23);
                            this.server.storeKey(storeKeyMsg);
                        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
                            e.printStackTrace();
                            status = 15;
                            this.server.storeKey(new h3_2(device, null, 23));
                            gattWriteState.characteristic.setValue(((ClientResponseCallback) this.server.state).keyPair.getPublic().getEncoded());
                            PayloadMessage keyFailureMessage = new PayloadMessage(gattWriteState.characteristic.getUuid(), -3, rawBytes, null, null);
                            this.server.handleMessage(device, keyFailureMessage);
                        }
                        break;
                    case 10:
                        PayloadMessage controlMsg = new PayloadMessage(null, 10, rawBytes, null, null);
                        sendEncryptedMessage(device, controlMsg);
                        break;
                }
            }
            this.server.gattServer.sendResponse(device, requestId, status, 0, new byte[0]);
        } else {
            // A cancelled execute drops the device's partial data-characteristic message.
            ControllerFactory reader = this.messageReader;
            DeviceMessageBuffer pending = reader.findPendingMessage(device);
            if (pending != null) {
                ((LinkedList) reader.pendingMessages).remove(pending);
            }
        }
        // Cleared in both cases, so the next prepared write starts a new batch.
        this.preparedWrites.clear();
    }

    /**
     * Appends the value to the entry whose characteristic UUID matches, or creates an entry tagged
     * with offset. The tag is stored only when the entry is created. For example, two chunks
     * written to the RSA_SHA256 characteristic produce one entry whose buffer holds both chunks in
     * order.
     */
    public void handlePreparedWrite(int offset, BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte[] value) {
        Log.v("g", String.format("handlePreparedWrite: BluetoothDevice %s, BluetoothGattCharacteristic %s value %s", device.getAddress(), characteristic.getUuid(), new String(value)));
        UUID uuid = characteristic.getUuid();
        for (Object entry : this.preparedWrites) {
            GattWriteState gattWriteState = (GattWriteState) entry;
            UUID writeUuid = gattWriteState.characteristic.getUuid();
            if (uuid.equals(writeUuid)) {
                gattWriteState.buffer.write(value, 0, value.length);
                return;
            }
        }
        GattWriteState writeState = new GattWriteState();
        writeState.offset = offset;
        writeState.characteristic = characteristic;
        writeState.buffer = new ByteArrayOutputStream();
        this.preparedWrites.add(writeState);
        writeState.buffer.write(value, 0, value.length);
    }

    public static byte[] decryptValue(PrivateKey privateKey, UUID uuid, byte[] value) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bArrDoFinal = null;
        Cipher cipher = null;
        // Both branches use SHA-256 as the OAEP digest and differ in the MGF1 digest: SHA-1 for
        // RSA_SHA1_UUID and SHA-256 for RSA_SHA256_UUID. Mode 2 is Cipher.DECRYPT_MODE.
        if (AuthUuids.RSA_SHA1_UUID.equals(uuid)) {
            cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(2, privateKey, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
        } else if (AuthUuids.RSA_SHA256_UUID.equals(uuid)) {
            cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            cipher.init(2, privateKey, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        }
        // Any other UUID returns null without decrypting.
        if (cipher != null) {
            bArrDoFinal = cipher.doFinal(value);
        }
        return bArrDoFinal;
    }

    /**
     * Decrypts the message with the device's AES session key through BleServer.decryptPayload,
     * which expects the last 16 bytes to be the IV. The result goes to responseEvents as a
     * ResponseEvent. A decryption failure still emits an event, with a null value. Without a
     * session key, nothing is emitted.
     */
    public void sendEncryptedMessage(BluetoothDevice device, PayloadMessage msg) {
        if (((ClientResponseCallback) this.server.state).sessionKeys.get(device) != null) {
            byte[] decryptedBytes = BleServer.decryptPayload(msg, (SecretKey) ((ClientResponseCallback) this.server.state).sessionKeys.get(device));
            ResponseEvent responseReadyEvent = new ResponseEvent();
            responseReadyEvent.value = decryptedBytes;
            responseReadyEvent.device = device;
            this.server.responseEvents.u(responseReadyEvent);
        }
    }

    /**
     * Builds the data-message reader for DataUuids.CHARACTERISTIC_UUID with an empty pending list.
     * Its PayloadWriter callback, which holds this instance, receives each completed message.
     */
    public GattServerCallback(BleServer server) {
        this.server = server;
        UUID characteristicUuid = DataUuids.CHARACTERISTIC_UUID;
        ControllerFactory reader = new ControllerFactory();
        reader.characteristicUuid = characteristicUuid;
        reader.tag = ControllerFactory.class.getSimpleName();
        reader.pendingMessages = new LinkedList();
        this.messageReader = reader;
        this.messageReader.callback = new PayloadWriter(this);
    }
}
