/*
 * Receives per-app outcomes: accepted, rejected, or a payload result code.
 */
package nearby.session;

import app.ble2.BleResultCode;

public interface ConnectionCallback {
    void onAccepted(String appId);

    void onRejected(String appId);

    void onPayload(String appId, BleResultCode result);
}
