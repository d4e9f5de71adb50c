/*
 * Bridges ConnectionListener events to a ConnectionStateListener. Success and disconnect pass the
 * endpoint through unchanged, while a failure first has its BluetoothError mapped to a
 * BleResultCode by ResultCodes.
 */
package app.ble.client;

import app.ble.connection.ConnectionListener;
import app.ble2.BleResultCode;

import nearby.bluetooth.BluetoothError;

import listener.ConnectionStateListener;

import kotlin.jvm.internal.Intrinsics;

import mapping.ResultCodes;

public final class CallbackAdapter implements ConnectionListener {

    public final ConnectionStateListener callback;

    public CallbackAdapter(ConnectionStateListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public final void onConnectionSucceed3(String endpoint) {
        callback.onConnectionSucceed(endpoint);
    }

    @Override
    public final void onDisconnected3(String endpoint) {
        callback.onDisconnected(endpoint);
    }

    @Override
    public final void onConnectionFailure(String endpoint, BluetoothError error) {
        // A null endpoint throws here, before the error is mapped or the callback runs.
        Intrinsics.checkNotNullParameter(endpoint, "address");
        BleResultCode resultCode = ResultCodes.toBleResultCode(error);
        callback.onConnectionFailure(endpoint, resultCode);
    }
}
