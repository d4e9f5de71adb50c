package ble.peripheral.client;

import android.os.IInterface;

import app.ble2.BleEndpoint;
import app.ble2.SettingsSource;

/**
 * Binder interface (descriptor ...client.IBleClientBroadcastListener) of a client registered for
 * the broadcasts of one channel: the connected endpoint sent a broadcast frame [2, channel, body].
 * The method name and its code (1) are not in the source (guess).
 */
public interface ClientBroadcastListener extends IInterface {
    /**
     * Called once per broadcast frame; channel is the one this client registered for.
     */
    void onBroadcastReceived(BleEndpoint endpoint, SettingsSource channel, byte[] payload);
}
