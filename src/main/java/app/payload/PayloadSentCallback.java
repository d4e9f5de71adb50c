/*
 * Notified with a payload id and the BleResultCode of its send.
 */
package app.payload;

import app.ble2.BleResultCode;

public interface PayloadSentCallback {
    void onPayloadSent(Object id, BleResultCode code);
}
