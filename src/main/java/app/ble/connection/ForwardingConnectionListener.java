/*
 * Wraps a ConnectionListener so that each connection event first updates BleConnectionManager and
 * then reaches the wrapped CallbackAdapter. Success and disconnection invoke the manager's
 * onConnected and onDisconnected hooks. A disconnection while payloadMutex is held also releases
 * it and resumes the pending continuation with ERR_ENDPOINT_NOT_CONNECTED. Failures pass through
 * onStateChange, whose Boolean result decides whether the delegate hears about them.
 */
package app.ble.connection;

import kotlinx.coroutines.sync.Mutex;
import app.ble.client.CallbackAdapter;
import app.base.CoroutineUtils;
import nearby.bluetooth.BluetoothError;
import v4.Logger2;
import kotlin.coroutines.Continuation;

public final class ForwardingConnectionListener implements ConnectionListener {
    public final BleConnectionManager owner;
    public final ConnectionListener listener;

    public ForwardingConnectionListener(BleConnectionManager owner, CallbackAdapter callbackAdapter) {
        gb.Intrinsics.checkNotNullParameter(owner, "this$0");
        this.owner = owner;
        this.listener = callbackAdapter;
    }

    @Override
    public final void onConnectionSucceed3(String address) {
        BleConnectionManager manager = this.owner;
        manager.log.info(gb.Intrinsics.stringPlus(address, "onConnectionSucceed("));
        manager.onConnected.invoke(address);
        this.listener.onConnectionSucceed3(address);
    }

    @Override
    public final void onDisconnected3(String address) {
        BleConnectionManager manager = this.owner;
        manager.log.info(gb.Intrinsics.stringPlus(address, "onDisconnected("));
        manager.onDisconnected.invoke(address);
        Mutex payloadMutex = manager.payloadMutex;
        // A locked mutex means a send is waiting. Unlocking lets a later send acquire the mutex,
        // and resuming pendingResult ends the waiting call with an error.
        if (payloadMutex.isLocked()) {
            manager.log.flush();
            CoroutineUtils.unlock(payloadMutex);
            BluetoothError error = BluetoothError.ERR_ENDPOINT_NOT_CONNECTED;
            Continuation pending = manager.pendingResult;
            if (pending != null) {
                pending.resumeWith(error);
            }
            // Cleared so that a later disconnect cannot resume the same continuation a second
            // time.
            manager.pendingResult = null;
        }
        this.listener.onDisconnected3(address);
    }

    @Override
    public final void onConnectionFailure(String address, BluetoothError status) {
        gb.Intrinsics.checkNotNullParameter(address, "address");
        BleConnectionManager manager = this.owner;
        boolean shouldReconnect = (Boolean)manager.onStateChange.invoke(address, status);
        Logger2 logger = manager.log;
        // A true result from onStateChange means a reconnect is being tried, so the failure is
        // only logged and the delegate is not told.
        if (!shouldReconnect) {
            logger.warn("onConnectionFailure for endpoint:" + address + " status:" + status);
            this.listener.onConnectionFailure(address, status);
        } else {
            logger.info("onConnectionFailure for endpoint:" + address + " status:" + status + " but we try to reconnect");
        }
    }
}
