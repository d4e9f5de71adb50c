/*
 * Runs the server side of a BLE link whose shared state object, a ClientResponseCallback, holds
 * per-device AES session keys, authenticated devices and connected devices. GattServerCallback
 * drives it: key exchanges arrive through storeKey, PIN results through setAuthenticated, and
 * encrypted payloads through handleMessage, which decrypts them with the device's session key
 * before passing them to messageEvents. Outgoing data flows through BlePayloadSender, which calls
 * back here for the MTU, encryption and notification. Services wait in pendingServices and are
 * registered one per addServices call.
 */
package app.ble.server;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.util.Log;

import app.ble.BleCallbacks;
import app.ble.BlePayloadSender;

import da.ServiceDefinition;
import da.ServiceUuids;

import h4.DeviceUtils;

import i0.AuthEvent;

import io.sentry.h3_2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ble.payload.PayloadMessage;

public final class BleServer extends BaseBleServer implements BleCallbacks {
    public static final int FLAG_NONE = 0;
    public BluetoothLeAdvertiser advertiser;
    public BluetoothGattServer gattServer;
    public GattServerCallback callback;
    /**
     * Queue of ServiceDefinition entries waiting to be registered; addServices removes one per
     * call.
     */
    public final LinkedList pendingServices;
    public final BlePayloadSender serverBridge;
    public final LoggingAdvertiseCallback stateTracker;
    public final sa.b_2 connectionEvents = new sa.b_2();
    public final sa.b_2 authEvents = new sa.b_2();
    public final sa.b_2 keyEvents = new sa.b_2();
    public final sa.b_2 messageEvents = new sa.b_2();
    public final sa.b_2 responseEvents = new sa.b_2();

    @Override // app.ble.BleCallbacks
    public void notifyDevice(BluetoothDevice device) {
        // The notification is sent with confirm false, so the client gets a notification rather
        // than an indication; reads of this response characteristic are served in chunks by
        // GattServerCallback.
        BluetoothGattService usgService = this.gattServer.getService(ServiceUuids.SERVICE_UUID);
        BluetoothGattCharacteristic responseCharacteristic = usgService.getCharacteristic(ServiceUuids.RESPONSE_UUID);
        this.gattServer.notifyCharacteristicChanged(device, responseCharacteristic, false);
    }

    @Override // app.ble.BleCallbacks
    public int getMtu(BluetoothDevice device) {
        // mtuByDevice is filled by GattServerCallback.onMtuChanged, so before any MTU exchange the
        // lookup returns null.
        Integer mtu = (Integer) this.callback.mtuByDevice.get(device);
        // 23 is the default ATT MTU
        return mtu != null ? mtu.intValue() : 23;
    }

    public BleServer(Context context, BluetoothAdapter adapter, BluetoothManager manager, BlePayloadSender serverBridge) {
        // The shared state is always a ClientResponseCallback, and every later cast of state
        // depends on that.
        super(context, adapter, manager, new ClientResponseCallback());
        new AtomicReference(sa.b_2.w);
        this.pendingServices = new LinkedList();
        this.stateTracker = new LoggingAdvertiseCallback();
        this.serverBridge = serverBridge;
        // Registers this server as the sender's callbacks, so BlePayloadSender can ask for the
        // MTU, encrypt data and notify devices through it.
        serverBridge.callbacks = this;
    }

    /**
     * Registers the next queued service and returns. GattServerCallback.onServiceAdded calls this
     * method again, so the queue drains one service per completion callback. An empty queue ends
     * the chain.
     */
    public void addServices() {
        if (this.pendingServices.isEmpty()) {
            return;
        }
        ServiceDefinition nextService = (ServiceDefinition) this.pendingServices.poll();
        // Service type 0 is SERVICE_TYPE_PRIMARY.
        BluetoothGattService service = new BluetoothGattService(nextService.getServiceUuid(), 0);
        for (UUID uuid : (List<UUID>) nextService.getCharacteristicUuids()) {
            // Properties 27 = 1+2+8+16 combine broadcast, read, write and notify, and permissions
            // 17 = 1+16 combine read and write, using the Android BluetoothGattCharacteristic
            // constants.
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, 27, 17);
            BluetoothGattDescriptor descriptor = null;
            // Write type 2 is WRITE_TYPE_DEFAULT, which is a write with response.
            characteristic.setWriteType(2);
            // Every characteristic of the service starts with the same value from the definition.
            characteristic.setValue(nextService.getValue());
            if (nextService.getDescriptorUuid() != null) {
                // The descriptor is built inside the loop, so each characteristic gets its own
                // descriptor instance.
                descriptor = new BluetoothGattDescriptor(nextService.getDescriptorUuid(), 17);
            }
            if (descriptor != null) {
                characteristic.addDescriptor(descriptor);
            }
            service.addCharacteristic(characteristic);
        }
        boolean result = this.gattServer.addService(service);
        if (!result) {
            Log.d("g", "addServicesToGatt() FAILED");
        }
    }

    @Override // app.ble.BleCallbacks
    public byte[] encryptForDevice(byte[] rawBytes, BluetoothDevice device) {
        // The session key is the one stored by storeKey. It is null while no key exchange has
        // succeeded for this device.
        SecretKey key = (SecretKey) ((ClientResponseCallback) this.state).sessionKeys.get(device);
        try {
            byte[] encrypted = DeviceUtils.encrypt(key, rawBytes);
            return encrypted;
        } catch (NoSuchAlgorithmException | IllegalBlockSizeException | BadPaddingException | InvalidKeyException | NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void disconnectAll() {
        BluetoothManager bluetoothManager = this.manager;
        // Profile 7 is BluetoothProfile.GATT.
        List<BluetoothDevice> connectedDevices = bluetoothManager.getConnectedDevices(7);
        Log.i("g", "disconnectAll() connectedDevices count = " + connectedDevices.size());
        for (BluetoothDevice device : connectedDevices) {
            Log.i("g", "cancelConnection, device - " + device.getAddress());
            this.gattServer.cancelConnection(device);
        }
    }

    /**
     * Expects keyMessage.t to be the device and keyMessage.s to be the raw AES key bytes, as built
     * by GattServerCallback after RSA decryption.
     */
    public void storeKey(h3_2 keyMessage) {
        byte[] keyValue = (byte[]) keyMessage.s;
        if (keyValue != null) {
            // The key length selects the AES variant. For example, 16 bytes gives AES-128 and 32
            // bytes gives AES-256.
            SecretKeySpec sks = new SecretKeySpec(keyValue, 0, keyValue.length, "AES");
            ((ClientResponseCallback) this.state).sessionKeys.put((BluetoothDevice) keyMessage.t, sks);
            publishState((ClientResponseCallback) this.state);
            ((ClientResponseCallback) this.state).sessionKeys.put((BluetoothDevice) keyMessage.t, sks);
        } else {
            // A null key leaves any earlier key for the device in place.
            io.sentry.android.core.c_2.c("g", "Received AES key is null");
        }
        // This call runs in both branches, so keyEvents also sees failed key exchanges.
        this.keyEvents.u(keyMessage);
    }

    public void setAuthenticated(BluetoothDevice device, boolean result) {
        // The event is emitted before authenticatedDevices changes, and state is published only
        // afterwards.
        AuthEvent event = new AuthEvent(device, result);
        this.authEvents.u(event);
        if (result) {
            ((ClientResponseCallback) this.state).authenticatedDevices.add(device);
        } else {
            ((ClientResponseCallback) this.state).authenticatedDevices.remove(device);
        }
        publishState((ClientResponseCallback) this.state);
    }

    /**
     * Drops messages from devices without a session key, and messages that fail to decrypt, so
     * neither reaches messageEvents.
     */
    public void handleMessage(BluetoothDevice device, PayloadMessage message) {
        if (((ClientResponseCallback) this.state).sessionKeys.get(device) == null) {
            io.sentry.android.core.c_2.c("g", "handleMessage: no key to decrypt the message. Ignoring..");
            return;
        }
        byte[] rawBytes = decryptPayload(message, (SecretKey) ((ClientResponseCallback) this.state).sessionKeys.get(device));
        if (rawBytes == null) {
            io.sentry.android.core.c_2.c("g", "handleMessage: failed to decrypt received payload. Ignoring..");
            return;
        }
        // The decrypted copy keeps the uuid and type of the original and adds the sender's
        // address.
        PayloadMessage secureMessage = new PayloadMessage(message.uuid, message.type, rawBytes, device.getAddress(), null);
        this.messageEvents.u(secureMessage);
    }

    // The last 16 bytes of the payload are the IV
    public static byte[] decryptPayload(PayloadMessage message, SecretKey secretKey) {
        try {
            // The data holds the ciphertext followed by a 16-byte IV. For example, 48 bytes split
            // into 32 bytes of ciphertext and a 16-byte IV. Data shorter than one IV returns null.
            if (message.data.length < 16) {
                return null;
            }
            byte[] iv = Arrays.copyOfRange(message.data, message.data.length - 16, message.data.length);
            byte[] msgBytes = Arrays.copyOfRange(message.data, 0, message.data.length - 16);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            // Uses AES/CBC with PKCS5 padding. Mode 2 is Cipher.DECRYPT_MODE.
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(2, secretKey, ivSpec);
            byte[] decryptedBytes = c.doFinal(msgBytes);
            return decryptedBytes;
        } catch (NoSuchAlgorithmException | IllegalBlockSizeException | BadPaddingException | InvalidKeyException | NoSuchPaddingException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
