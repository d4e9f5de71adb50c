/*
 * Sends typed payloads to a connected GATT peripheral and holds the event subjects that the scan,
 * connection and write callbacks publish into. sendPayload picks the characteristic and the
 * encryption from the payload type. Types 1 and 10 use AES with a key made once and kept in the
 * shared SecurityState, type 3 uses RSA-OAEP with the peer key stored by GattClientCallback, and
 * type 2 sends plain bytes. Results arrive later through the callbacks, so a call only starts a
 * write and returns a ResponseStream over messageEvents.
 */
package app.ble3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.ble.connection.CharacteristicWriter;
import app.ble.server.BaseBleServer;
import app.core.MultiHolder;
import app.session.ConnectionListenerTask;
import app.ui.common.DeviceUtils;

import ble.payload.PayloadMessage;
import devicedata.DeviceDataService;
import events.EventSubject;
import responses.RsaKeyService;
import services.PinService;
import services.WriteService;
import streams.ResponseStream;
import streams.SubjectSource;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public final class BleDeviceManager extends BaseBleServer {

    /**
     * Each subject has its own publisher. messageEvents gets write, notification and chunk-writer
     * outcome codes, connectionEvents gets connection and MTU changes, scanEvents gets
     * ScanResultCallback output, and the rest get the matching read, write or discovery branches
     * of GattClientCallback.
     */
    public final EventSubject writeEvents = new EventSubject();
    public final EventSubject connectionEvents = new EventSubject();
    public final EventSubject messageEvents = new EventSubject();
    public final EventSubject dataEvents = new EventSubject();
    public final EventSubject scanEvents = new EventSubject();
    public final EventSubject servicesEvents = new EventSubject();
    public final EventSubject keyExchangeEvents = new EventSubject();
    public final EventSubject keyWriteEvents = new EventSubject();
    public final EventSubject deviceDataEvents = new EventSubject();
    public ScanResultCallback scanCallback;
    public MultiHolder clientConfig;
    public final CharacteristicWriter encryptedWriter = new CharacteristicWriter(WriteService.SERVICE_UUID, WriteService.CHARACTERISTIC_UUID);

    public BleDeviceManager(Context appContext, BluetoothAdapter adapter, BluetoothManager systemBleService, SecurityState state) {
        super(appContext, adapter, systemBleService, state);
        // Turns the chunk writer's outcome into message type 6 on OK or 7 otherwise.
        encryptedWriter.onWritten = new StateChangeHandler(this);
    }

    /**
     * Creates a 256-bit AES key on the first call and keeps it in the shared SecurityState, so
     * later encryptions and the response decryption in GattClientCallback use the same key. If AES
     * is unavailable, the exception is printed and null is returned.
     */
    public final SecretKey getOrCreateAesKey() {
        if (((SecurityState) state).secretKey == null) {
            try {
                KeyGenerator keyGen = KeyGenerator.getInstance("AES");
                keyGen.init(256);
                SecretKey key = keyGen.generateKey();
                ((SecurityState) state).secretKey = key;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return ((SecurityState) state).secretKey;
    }

    /**
     * Unknown types write nothing, and caught exceptions are only printed. A stream is returned in
     * every case, so a failure before the write shows up only as the absence of a result code.
     */
    public final ResponseStream sendPayload(BluetoothGatt gatt, PayloadMessage payload) {

        int payloadType = payload.type;
        byte[] bytes = payload.data;

        if (payloadType == 1) {
            try {
                byte[] data = DeviceUtils.encryptWithIv(getOrCreateAesKey(), bytes);
                encryptedWriter.writeChunks(gatt, data);
            } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException e) {
                e.printStackTrace();
            }
        } else if (payloadType == 2) {
            // PIN bytes are sent unencrypted. getService returns null until discovery has found
            // the service, so this branch needs discovery done first.
            BluetoothGattCharacteristic characteristic = gatt.getService(PinService.SERVICE_UUID).getCharacteristic(PinService.CHARACTERISTIC_UUID);
            characteristic.setValue(bytes);
            gatt.writeCharacteristic(characteristic);
        } else if (payloadType == 3) {
            BluetoothGattCharacteristic characteristic = gatt.getService(RsaKeyService.SERVICE_UUID).getCharacteristic(RsaKeyService.CHARACTERISTIC_UUID);
            try {
                // This key is set only by the public-key read in GattClientCallback; while it is
                // null, init throws and nothing is written.
                PublicKey key = ((SecurityState) state).publicKey;
                MGF1ParameterSpec mgf1Param = MGF1ParameterSpec.SHA1;
                Cipher instance = Cipher.getInstance("RSA/ECB/OAEPPadding");
                OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA-256", "MGF1", mgf1Param, PSource.PSpecified.DEFAULT);
                // OAEP uses SHA-256 for the digest but SHA-1 inside MGF1, and mode 1 is
                // encryption; the peripheral must decrypt with the same parameters.
                instance.init(1, key, oaepParams);
                byte[] finalData = instance.doFinal(bytes);
                characteristic.setValue(finalData);
                gatt.writeCharacteristic(characteristic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (payloadType == 10) {
            BluetoothGattCharacteristic characteristic = gatt.getService(DeviceDataService.SERVICE_UUID).getCharacteristic(DeviceDataService.CHARACTERISTIC_UUID);
            try {
                // Unlike type 1, this ciphertext goes out in a single write, and its result
                // appears on deviceDataEvents rather than messageEvents.
                byte[] data = DeviceUtils.encryptWithIv(getOrCreateAesKey(), bytes);
                characteristic.setValue(data);
                gatt.writeCharacteristic(characteristic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ConnectionListenerTask task = new ConnectionListenerTask(20);
        messageEvents.getClass();
        final SubjectSource obs = new SubjectSource(messageEvents, task, 0);
        return new ResponseStream(obs);
    }
}
