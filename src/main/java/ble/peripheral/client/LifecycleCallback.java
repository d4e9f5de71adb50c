package ble.peripheral.client;

import android.os.IInterface;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;

/**
 * Codes: onConnectionInitiated = 1, onConnectionAccepted = 2, onDisconnected = 3.
 */
public interface LifecycleCallback extends IInterface {
    void onDisconnected(BleEndpoint endpoint);

    void onConnectionInitiated(BleEndpoint endpoint);

    void onConnectionAccepted(BleEndpoint endpoint, BleResultCode result);
}
