/*
 * A ConnectionStateListener that only logs each event under one tag and changes no state, for
 * places where a listener is required but nothing should happen.
 */
package app.connection2;

import android.util.Log;

import app.ble2.BleResultCode;

import listener.ConnectionStateListener;

import gb.k_2;

import io.sentry.android.core.c_2;

public final class DummyConnectionCallback implements ConnectionStateListener {
    @Override
    public void onConnectionSucceed(String address) {
        k_2.j(address, "address");
        Log.d("DUMMY_CONNECTION_CALLBACK", k_2.S(address, "onConnectionSucceed() address = "));
    }

    @Override
    public void onDisconnected(String address) {
        // This method alone skips the k_2.j call on the address.
        Log.d("DUMMY_CONNECTION_CALLBACK", k_2.S(address, "onDisconnected() address = "));
    }

    @Override
    public void onConnectionFailure(String address, BleResultCode status) {
        k_2.j(address, "address");
        // Failures go through c_2.c instead of Log.d, with the status appended.
        c_2.c("DUMMY_CONNECTION_CALLBACK", "onConnectionFailure() address = " + address + ", status = " + status);
    }
}
