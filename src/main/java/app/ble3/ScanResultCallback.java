/*
 * Forwards BLE scan callbacks to the owner's scanEvents. Batch results are published one at a time
 * in list order, single results are published directly, and a scan failure becomes an error
 * carrying the platform error code. owner is not assigned in this class and is cast to
 * BleDeviceManager on every callback, so it must be set before scanning.
 */
package app.ble3;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import io.sentry.TextJoiner;

import java.util.Iterator;
import java.util.List;

import sinks.ScanEventSink;

public final class ScanResultCallback extends ScanCallback {
    public ScanEventSink owner;

    @Override
    public final void onBatchScanResults(List results) {
        super.onBatchScanResults(results);
        Iterator it = results.iterator();
        while (it.hasNext()) {
            ScanResult result = (ScanResult)it.next();
            ((BleDeviceManager)owner).scanEvents.publish(result);
        }
    }

    @Override
    public final void onScanFailed(int errorCode) {
        BleDeviceManager manager = (BleDeviceManager)owner;
        Throwable logException = new Throwable(TextJoiner.join("Discovery failed with error: ", errorCode));
        manager.scanEvents.publishError(logException);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        ((BleDeviceManager)owner).scanEvents.publish(result);
    }
}
