/*
 * Callback contract for connection events, carried over Binder by ConnectionListenerProxy and
 * dispatched by ConnectionListenerStub.
 */
package ble.peripheral.client;

import android.os.IInterface;

import app.ble2.BleDisconnectReason;
import app.ble2.BleEndpoint;

public interface ConnectionListener extends IInterface {
    void onConnectionResult(BleEndpoint endpoint, BleDisconnectReason reason);

    void onConnected(BleEndpoint endpoint);
}
