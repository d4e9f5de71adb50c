/*
 * Callback contract for traffic from an endpoint: raw payloads tagged with a channel and a type
 * byte, and per-channel status changes.
 */
package ble.peripheral.client;

import android.os.IInterface;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;
import app.ble2.SettingsSource;

public interface ResponseCallback extends IInterface {
    void onPayloadReceived(BleEndpoint endpoint, SettingsSource channel, byte type, byte[] payload);

    void onStatusChanged(BleEndpoint endpoint, SettingsSource channel, BleResultCode status);
}
