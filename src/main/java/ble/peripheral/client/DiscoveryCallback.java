/*
 * Callback contract for discovery results, covering found endpoints and result-code notices,
 * carried over Binder.
 */
package ble.peripheral.client;

import android.os.IInterface;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;

public interface DiscoveryCallback extends IInterface {
    void onEndpointInfo(BleResultCode info);

    void onEndpointFound(BleEndpoint endpoint);
}
