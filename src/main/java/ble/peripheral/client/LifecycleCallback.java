/*
 * Connection lifecycle callbacks over Binder. Each method takes the affected endpoint, which may
 * be null, and a failure also carries a result code.
 */
package ble.peripheral.client;

import android.os.IInterface;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;

/**
 * Codes: onConnectionSucceed = 1, onConnectionFailure = 2, onDisconnected = 3.
 */
public interface LifecycleCallback extends IInterface {
    void onDisconnected(BleEndpoint endpoint);

    void onConnectionSucceed(BleEndpoint endpoint);

    void onConnectionFailure(BleEndpoint endpoint, BleResultCode result);
}
