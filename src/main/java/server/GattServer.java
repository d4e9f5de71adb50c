package server;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import app.ble.connection.CharacteristicWriter;
import app.ble2.BleUuids;
import ble.payload.PayloadResult;
import kotlin.Unit;
import nearby.bluetooth.BluetoothConnectorBase;
import nearby.bluetooth.BluetoothError;
import request.WriteRequest;
import transport.BleClient;

/**
 * The phone's GATT client core, shared by every connection (app.ble.connection.GattClient): it
 * writes the requests of the handshake and of the payload exchange, and its GATT callback
 * (callbacks.GattCallback) publishes what the device answers on the streams below, which each
 * connection filters by its own device. state is a {@link ServerState}.
 *
 * Cryptography: the device's RSA public key is read from the key characteristic; the phone's
 * AES-256 key (made once, {@link #getPublicKey()}) goes back under RSA/ECB/OAEP (SHA-256 digest,
 * MGF1 with SHA-1); afterwards every payload is AES/CBC/PKCS5Padding with a random 16-byte IV
 * appended after the ciphertext.
 */
public class GattServer extends BluetoothConnectorBase implements BleClient {
    public static final String TAG = "GattServer";

    /** GattStateChange: state 2 once connected and the MTU is settled, state 0 when the link ends. */
    public final sa.b_2 connectionResults = new sa.b_2();
    /** GattSessionState: the outcome of service discovery. */
    public final sa.b_2 servicesFetched = new sa.b_2();
    /** GattFlagPairB: whether the device accepted the PIN. */
    public final sa.b_2 authResults = new sa.b_2();
    /** GattKeyPair: the device's RSA public key (null if it could not be read). */
    public final sa.b_2 rsaKeyReceived = new sa.b_2();
    /** GattFlagPairA: whether the phone's AES key was written. */
    public final sa.b_2 aesKeySent = new sa.b_2();
    /** GattFlagPairC: whether the phone's device data was written, the end of the handshake. */
    public final sa.b_2 connectingEstablished = new sa.b_2();
    /** PayloadResult: request written (6/7), response ready (11), response acknowledged (9/-4). */
    public final sa.b_2 messages = new sa.b_2();
    /** BytePayload: a decrypted response (text = device address, payload = the bytes). */
    public final sa.b_2 responses = new sa.b_2();

    /** Writes request payloads in 512-byte chunks ended by an empty chunk. */
    public final CharacteristicWriter payloadWriter =
            new CharacteristicWriter(BleUuids.GATT_SERVICE_UUID, BleUuids.PAYLOAD_CHARACTERISTIC_UUID);

    public GattServer(Context context, BluetoothAdapter adapter, BluetoothManager manager) {
        super(context, adapter, manager, new ServerState());
        // Called after each chunked payload write: OK maps to 6 (request written), any other
        // status to 7. It returns Unit to satisfy the Kotlin function type.
        payloadWriter.onWritten = status -> {
            int code = status == BluetoothError.OK ? 6 : 7;
            messages.onNext(new PayloadResult(code, null, null, null));
            return Unit.INSTANCE;
        };
    }

    public final ServerState serverState() {
        return (ServerState) state;
    }

    /**
     * The phone's AES-256 session key, made on first use and kept (the callers know it under
     * this name). Null only if the platform has no AES.
     */
    public final SecretKey getPublicKey() {
        ServerState current = serverState();
        // The key is made once and kept in the state. The key written in type 3 must be the same
        // one that later payloads are encrypted with.
        if (current.secretKey == null) {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                current.secretKey = generator.generateKey();
                setValue(current);
            } catch (NoSuchAlgorithmException e) {
                // On failure secretKey stays null and the next call tries again. Meanwhile encrypt
                // gets no key, and the calling write is reported as failed.
                Log.e(TAG, "AES is not available", e);
            }
        }
        return current.secretKey;
    }

    /**
     * Writes by request.type: 1 a request payload (AES, chunked), 2 the PIN (plain), 3 the
     * phone's AES key (RSA-OAEP under the device's key), 10 the device data (AES, one write).
     * Anything that cannot be written is reported on the stream the write would have answered.
     */
    @Override
    public void sendRequest(BluetoothGatt gatt, WriteRequest request) {
        // A null body is sent as empty. For types 1 and 10 that still encrypts to 32 bytes: one
        // 16-byte padding block plus the 16-byte IV.
        byte[] data = request.data == null ? new byte[0] : request.data;
        switch (request.type) {
            case 1: {
                try {
                    payloadWriter.writeChunks(gatt, encrypt(getPublicKey(), data));
                } catch (Exception e) {
                    Log.e(TAG, "sending payload failed", e);
                    // Clearing the queued chunks stops a later request from continuing a
                    // half-written one. The status passed is not OK, so messages gets code 7.
                    payloadWriter.pendingChunks.clear();
                    payloadWriter.onWritten.invoke(BluetoothError.ERR_SEND_PAYLOAD_FAILURE);
                }
                return;
            }
            case 2: {
                // Only a write that cannot start is reported here. A started write is answered
                // through the GATT callback on authResults.
                if (!write(gatt, BleUuids.PIN_CHARACTERISTIC_UUID, data)) {
                    authResults.onNext(new ble.gatt.GattFlagPairB(gatt, false));
                }
                return;
            }
            case 3: {
                boolean written;
                try {
                    // If the device's key was never read, encryptRsa throws and this counts as a
                    // failed write.
                    written = write(gatt, BleUuids.KEY_CHARACTERISTIC_UUID, encryptRsa(serverState().publicKey, data));
                } catch (Exception e) {
                    Log.e(TAG, "encrypting the AES key failed", e);
                    written = false;
                }
                if (!written) {
                    aesKeySent.onNext(new ble.gatt.GattFlagPairA(gatt, false));
                }
                return;
            }
            case 10: {
                boolean written;
                try {
                    // Uses the same session key as payloads, so the key must already have gone out
                    // in type 3.
                    written = write(gatt, BleUuids.DEVICE_DATA_CHARACTERISTIC_UUID, encrypt(getPublicKey(), data));
                } catch (Exception e) {
                    Log.e(TAG, "encrypting the device data failed", e);
                    written = false;
                }
                if (!written) {
                    connectingEstablished.onNext(new ble.gatt.GattFlagPairC(gatt, false));
                }
                return;
            }
            default:
                // Unknown types are only logged. No stream is told, so a caller waiting for an
                // answer gets none.
                Log.w(TAG, "unknown request type " + request.type);
        }
    }

    /** Starts one write to a characteristic of the device's service; false if it cannot start. */
    public static boolean write(BluetoothGatt gatt, UUID characteristicUuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = characteristic(gatt, characteristicUuid);
        // Null when gatt is null, when the service was not discovered, or when the service lacks
        // this characteristic.
        if (characteristic == null) {
            return false;
        }
        characteristic.setValue(value);
        // On Android, writeCharacteristic returns false while another GATT operation is still
        // pending, so writes must follow one another.
        return gatt.writeCharacteristic(characteristic);
    }

    public static BluetoothGattCharacteristic characteristic(BluetoothGatt gatt, UUID characteristicUuid) {
        if (gatt == null) {
            return null;
        }
        BluetoothGattService service = gatt.getService(BleUuids.GATT_SERVICE_UUID);
        return service == null ? null : service.getCharacteristic(characteristicUuid);
    }

    /** AES/CBC/PKCS5Padding with a fresh random IV; returns the ciphertext followed by the IV. */
    public static byte[] encrypt(SecretKey key, byte[] plain) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        // A fresh IV for each message: under CBC with the same key, a reused IV would make equal
        // leading plaintext blocks encrypt equally.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plain);
        // The layout is ciphertext then IV. For example, 20 plain bytes give 32 bytes of
        // ciphertext plus 16 of IV, 48 in all.
        byte[] out = Arrays.copyOf(encrypted, encrypted.length + iv.length);
        System.arraycopy(iv, 0, out, encrypted.length, iv.length);
        return out;
    }

    /** The reverse of {@link #encrypt}: the last 16 bytes are the IV. */
    public static byte[] decrypt(SecretKey key, byte[] buffer) throws GeneralSecurityException {
        // A buffer under 16 bytes cannot even hold the IV, so it fails before the cipher is
        // touched.
        if (buffer.length < 16) {
            throw new GeneralSecurityException("payload shorter than its IV");
        }
        byte[] iv = Arrays.copyOfRange(buffer, buffer.length - 16, buffer.length);
        byte[] data = Arrays.copyOfRange(buffer, 0, buffer.length - 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    /** RSA/ECB/OAEPPadding with a SHA-256 digest and MGF1 over SHA-1. */
    public static byte[] encryptRsa(PublicKey key, byte[] plain) throws GeneralSecurityException {
        if (key == null) {
            throw new GeneralSecurityException("the device's public key was not read");
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        // Spelled out because "OAEPPadding" alone lets the provider pick SHA-1 for both. The
        // device must decrypt with this same SHA-256 / MGF1-SHA-1 pair.
        OAEPParameterSpec params = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
        cipher.init(Cipher.ENCRYPT_MODE, key, params);
        // OAEP limits the input size. With a 2048-bit key and SHA-256 that is 256 - 2*32 - 2 = 190
        // bytes, ample for a 32-byte AES key.
        return cipher.doFinal(plain);
    }
}
