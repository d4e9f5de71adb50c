package app.ble;

import android.content.Context;

import androidx.lifecycle.LoggerFactory;

import app.ble.server.GattMessage;
import app.ble.server.GattServerManager;
import app.ble2.BleUuids;
import app.connection.LambdaDispatcher;
import app.support.CommonHelpers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import nearby.bluetooth.BluetoothStateReceiver;
import peripheral.ServerEventHandler;
import v4.Logger2;

/**
 * The device-side BLE manager app.ble.peripheral.BleServer drives: the GATT server, the
 * lifecycle state, the adapter state receiver while started, the scope payload sends run in, and
 * the two handlers the server owner sets. A central that drops its link is told to eventHandler
 * (address); the device data a central writes is told to requestHandler (address, data).
 */
public final class BleManager {
    public final Context context;
    public final Logger2 log;
    public final GattServerManager gattManager;
    public final LinkedList pendingDisconnects;
    public ConnectionState state = ConnectionState.STOPPED;
    public BluetoothStateReceiver stateReceiver;
    public ServerEventHandler eventHandler;
    public LambdaDispatcher requestHandler;
    public CoroutineScope scope;
    /**
     * Set when an advertising start has been asked for and is waiting to run (the start runs
     * later on the main looper, app.compat.DispatchTask kind 12, which clears it again).
     */
    public boolean advertisingEnabled;

    public BleManager(Context context) {
        this.context = context;
        this.log = LoggerFactory.create(BleManager.class.getSimpleName(), null);
        this.gattManager = new GattServerManager(context);
        // This is the GATT manager's own list, not a copy, so changes made through either field
        // are seen by both.
        this.pendingDisconnects = this.gattManager.pendingDisconnects;
        // The supervisor job means one failing payload send does not cancel the other coroutines
        // in the scope.
        this.scope = CommonHelpers.coroutineScope(Dispatchers.getIO().plus(CommonHelpers.supervisorJob()));
        // The handler is read when each event arrives on the main thread, so it may be set or
        // replaced after construction. Events that arrive while it is null are dropped.
        this.gattManager.disconnects.observeOn(AndroidSchedulers.mainThread()).subscribe(address -> {
            ServerEventHandler handler = this.eventHandler;
            if (handler != null) {
                handler.invoke((String) address);
            }
        });
        // Only writes to the device data characteristic reach requestHandler. Messages for other
        // characteristics are not passed on here.
        this.gattManager.messages
                .filter(message -> BleUuids.DEVICE_DATA_CHARACTERISTIC_UUID.equals(((GattMessage) message).uuid))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    LambdaDispatcher handler = this.requestHandler;
                    if (handler != null) {
                        handler.invoke(((GattMessage) message).address, ((GattMessage) message).value);
                    }
                });
    }

    /**
     * The adapter went off while the server was started: the GATT server went with it, so the
     * server is closed and stopped here (the receiver unregistered); the owner starts it again
     * when the adapter is back on.
     */
    public void onAdapterOff() {
        log.info("onAdapterOff() state = " + state);
        BluetoothStateReceiver receiver = this.stateReceiver;
        // This is null when the receiver is not registered, and unregistering a receiver that is
        // not registered would throw.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            this.stateReceiver = null;
        }
        if (gattManager.gattServer != null) {
            gattManager.gattServer.close();
            gattManager.gattServer = null;
        }
        // The advertiser goes with the adapter. The cleared advertising flag is published so that
        // observers do not see advertising as still running.
        gattManager.advertiser = null;
        gattManager.state.advertising = false;
        gattManager.updateState(gattManager.state);
        state = ConnectionState.STOPPED;
    }
}
