package app.ble.client;

import app.ble.connection.ConnectionListener;
import app.ble2.BleResultCode;

import bluetooth.BluetoothError;

import callback.ConnectionCallback;

import kotlin.jvm.internal.Intrinsics;

import mapping.ResultCodes;

/**
 * Forwards connection events to ConnectionCallback and maps BluetoothError into BleResultCode.
 */
public final class CallbackAdapter implements ConnectionListener {

    public final ConnectionCallback callback;

    public CallbackAdapter(ConnectionCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public final void onConnectionSucceed3(String endpoint) {
        callback.onConnectionSucceed3(endpoint);
    }

    @Override
    public final void onDisconnected3(String endpoint) {
        callback.onDisconnected(endpoint);
    }

    @Override
    public final void onConnectionFailure(String endpoint, BluetoothError error) {
        // A failure needs an address; a null one throws before the error is mapped.
        Intrinsics.checkNotNullParameter(endpoint, "address");
        BleResultCode resultCode = ResultCodes.toBleResultCode(error);
        callback.onConnectionFailure(endpoint, resultCode);
    }
}
