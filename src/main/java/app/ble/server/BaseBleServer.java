/*
 * Declares the abstract base of the BLE GATT server. It passes the context, adapter, manager and
 * shared state object to BaseServer, and makes every subclass implement the device, auth, message,
 * connection, response, key and state listener interfaces.
 */
package app.ble.server;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import s9.BaseServer;

import u9.AuthListener;
import u9.ConnectionListener;
import u9.DeviceListener;
import u9.KeyListener;
import u9.MessageListener;
import u9.ResponseListener;
import u9.StateListener;

public abstract class BaseBleServer extends BaseServer implements DeviceListener, AuthListener, MessageListener, ConnectionListener, ResponseListener, KeyListener, StateListener {
    public BaseBleServer(Context context, BluetoothAdapter adapter, BluetoothManager manager, Object state) {
        super(context, adapter, manager, state);
    }
}
