/*
 * Lifecycle callback that only logs each event under one fixed tag. It lets a connection go ahead
 * when there is no real caller to notify.
 */
package app.connection2;

import android.util.Log;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;

import ble.peripheral.client.LifecycleCallbackStub;

import jvmsupport.Intrinsics;

public final class DummyConnectionLifecycleCallback extends LifecycleCallbackStub {

    @Override
    public final void onDisconnected(BleEndpoint endpoint) {
        Log.d("DUMMY_CONNECTION_LIFECYCLE_CALLBACK", Intrinsics.S(endpoint, "onDisconnected, endpoint - "));
    }

    @Override
    public final void onConnectionSucceed(BleEndpoint endpoint) {
        Log.d("DUMMY_CONNECTION_LIFECYCLE_CALLBACK", Intrinsics.S(endpoint, "onConnectionSucceed, endpoint - "));
    }

    @Override
    public final void onConnectionFailure(BleEndpoint endpoint, BleResultCode bleResultCode) {
        // Failures use a different logging call from the other two events, and the result code is
        // left out of the message.
        io.sentry.android.core.c_2.c("DUMMY_CONNECTION_LIFECYCLE_CALLBACK",
                Intrinsics.S(endpoint, "onConnectionFailure, endpoint - "));
    }
}
