/*
 * Binder callback that reports a BleResultCode for a request id.
 */
package app.ble.peripheral2;

import android.os.IInterface;

import app.ble2.BleResultCode;

public interface SendResponseCallback extends IInterface {
    void sendResponse(int requestId, BleResultCode bleResultCode);
}
