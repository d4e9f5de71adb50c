/*
 * Watches the Bluetooth adapter's on/off state and reports it to a SessionListener. open()
 * registers two receivers for the adapter's STATE_CHANGED broadcast: one wraps StateChangeAction
 * index 0 and is built with true, the other wraps index 1 and is built with false. If the adapter
 * is already on, open() then reports onReady at once. The bluetoothOn flag is shared with
 * StateChangeAction so that onReady is not repeated while the adapter stays on. close() must
 * follow open() to unregister both receivers, and setListener can be called before open() so the
 * events reach the right listener.
 */
package app.ble.client;

import android.content.Context;
import android.content.IntentFilter;

import app.ble2.DiscoveryConfig;
import app.connection3.SessionListener;
import app.connection3.SessionHandle;

import nearby.bluetooth.BluetoothStateReceiver;
import app.bluetooth.BluetoothUtils;

import kotlin.jvm.internal.Intrinsics;

import v4.Logger2;

public final class BluetoothStateMonitor implements SessionHandle {

    public final Context context;

    public SessionListener callback;

    public BluetoothStateReceiver connectedReceiver;

    public BluetoothStateReceiver disconnectedReceiver;

    /**
     * Set to true by open() or by the index-0 action and cleared by the other action; it only
     * records what has been reported, and isActive() does not read it.
     */
    public boolean bluetoothOn;

    public BluetoothStateMonitor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Until setListener replaces it, every event goes to this default listener.
        this.callback = new io.sentry.hints.i_2(0);
    }

    @Override
    public final void open() {
        // Index 0 reports onReady only when the flag is clear; index 1 always reports onClosed.
        StateChangeAction onConnected = new StateChangeAction(this, 0);
        Logger2 logger2 = BluetoothUtils.logger;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        BluetoothStateReceiver createBroadcastReceiver = new BluetoothStateReceiver(onConnected, true);
        context.registerReceiver(createBroadcastReceiver, intentFilter);
        connectedReceiver = createBroadcastReceiver;
        StateChangeAction onDisconnected = new StateChangeAction(this, 1);
        IntentFilter intentFilter2 = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        BluetoothStateReceiver createBroadcastReceiver2 = new BluetoothStateReceiver(onDisconnected, false);
        context.registerReceiver(createBroadcastReceiver2, intentFilter2);
        disconnectedReceiver = createBroadcastReceiver2;
        // This check runs after both receivers are registered, so a change that arrives right
        // after it is still delivered. Setting the flag keeps the index-0 action from firing
        // onReady a second time.
        if (BluetoothUtils.isBluetoothOn(context)) {
            callback.onReady();
            bluetoothOn = true;
        }
    }

    @Override
    public final void setListener(SessionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.callback = listener;
    }

    @Override
    public final void close() {
        BluetoothStateReceiver bluetoothReceiver = connectedReceiver;
        Context context = this.context;
        // The fields are cleared after unregistering, so a second close without an open in
        // between unregisters nothing (the framework throws for a receiver it does not hold).
        if (bluetoothReceiver != null) {
            context.unregisterReceiver(bluetoothReceiver);
            connectedReceiver = null;
        }
        BluetoothStateReceiver bluetoothReceiver2 = disconnectedReceiver;
        if (bluetoothReceiver2 != null) {
            context.unregisterReceiver(bluetoothReceiver2);
            disconnectedReceiver = null;
        }
    }

    @Override
    public final DiscoveryConfig getTransport() {
        Context context = this.context;
        // While the adapter is off, callers get null instead of a transport and must handle it.
        return BluetoothUtils.isBluetoothOn(context) ? DiscoveryConfig.BLE : null;
    }

    @Override
    public final boolean isActive() {
        // Reads the adapter's live state on every call, not the cached flag.
        return BluetoothUtils.isBluetoothOn(context);
    }
}
