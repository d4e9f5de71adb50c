/*
 * Advertise callback that writes debug log lines under tag "g" and does nothing else: one when
 * advertising starts, and one with the error code when it fails.
 */
package app.ble.server;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import android.util.Log;

public final class LoggingAdvertiseCallback extends AdvertiseCallback {
    @Override
    public void onStartSuccess(AdvertiseSettings settingsInEffect) {
        Log.d("g", "Peripheral advertising started.");
    }

    @Override
    public void onStartFailure(int errorCode) {
        Log.d("g", "Peripheral advertising failed: " + errorCode);
    }
}
