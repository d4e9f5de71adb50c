package bleclient;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.ble.connection.ConnectionListener;
import app.ble.connection.GattClient;
import callbacks.GattCallback;
import packet.PayloadPacket;
import server.GattServer;

/**
 * The phone's GATT client as the connection manager (app.ble.connection.BleConnectionManager)
 * drives it: connect opens a GATT link to a device and hands back the connection that runs the
 * handshake over it; sendPacket writes a request payload.
 */
public final class BluetoothClient extends GattServer {
    public final BluetoothClientConfig config;

    public BluetoothClient(Context context, BluetoothAdapter adapter, BluetoothManager manager, BluetoothClientConfig config) {
        super(context, adapter, manager);
        this.config = config;
    }

    public final BluetoothAdapter getAdapter() {
        return bluetoothAdapter;
    }

    /**
     * Connects to device over LE and returns the connection, which authenticates with pin and
     * then sends deviceData; its outcome reaches listener.
     */
    public final GattClient connect(BluetoothDevice device, String pin, byte[] deviceData, ConnectionListener listener) {
        // pin and deviceData are set before connectGatt starts, so they are in place before any
        // callback for this link can arrive.
        GattClient connection = new GattClient(this, device, listener);
        connection.pin = pin;
        connection.deviceData = deviceData;
        // The GattCallback publishes on this client's streams, the same streams the connection was
        // built over; autoConnect comes from config.
        device.connectGatt(context, config.enabled, new GattCallback(this), BluetoothDevice.TRANSPORT_LE);
        return connection;
    }

    /** Writes a request payload; the outcome arrives on messages (6 written, 7 failed). */
    public final void sendPacket(BluetoothGatt gatt, PayloadPacket packet) {
        // Returns nothing about the write; its outcome arrives only through messages.
        sendRequest(gatt, packet);
    }
}
