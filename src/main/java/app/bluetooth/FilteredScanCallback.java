/*
 * Wraps another ScanCallback and forwards each endpoint only the first time its id and address are
 * seen, while errors pass straight through. Forwarded endpoints are kept for the life of the
 * object.
 */
package app.bluetooth;

import androidx.annotation.NonNull;

import gb.k_2;

import java.util.ArrayList;

import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;

public final class FilteredScanCallback implements ScanCallback {
    public final ScanCallback delegate;
    /**
     * Endpoints already forwarded; nothing here removes entries, and every lookup walks the whole
     * list.
     */
    public final ArrayList seenDevices = new ArrayList();

    public FilteredScanCallback(@NonNull ScanCallbackAdapter rawCallback) {
        k_2.j(rawCallback, "rawCallback");

        delegate = rawCallback;
    }

    @Override
    public void onDiscoveryError(@NonNull BleResultCode status) {
        delegate.onDiscoveryError(status);
    }

    @Override
    public void onDeviceFound(@NonNull BleEndpoint device) {
        ArrayList existingDevices = seenDevices;
        boolean exists = false;

        for (Object existingDevice : existingDevices) {
            BleEndpoint endpoint = (BleEndpoint) existingDevice;
            // A device is skipped only when an earlier entry matches it on both id and address;
            // the same id with a new address is forwarded.
            if (k_2.d(endpoint.id, device.id) &&
                    k_2.d(endpoint.address, device.address)) {
                exists = true;
                break;
            }
        }

        if (exists) return;

        // The device is forwarded before it is recorded, so if the delegate throws it is not
        // recorded and a later report of it is forwarded again.
        delegate.onDeviceFound(device);
        existingDevices.add(device);
    }
}
