/*
 * Callback contract for BLE discovery: found endpoints and discovery failures arrive through
 * separate methods.
 */
package app.bluetooth;

import androidx.annotation.NonNull;

import app.ble2.BleResultCode;
import app.ble2.BleEndpoint;

public interface ScanCallback {
    void onDeviceFound(@NonNull BleEndpoint device);

    void onDiscoveryError(@NonNull BleResultCode status);
}
