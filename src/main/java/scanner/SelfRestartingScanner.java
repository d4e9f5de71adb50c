package scanner;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import java.util.List;

import androidx.lifecycle.p0_2;

import io.sentry.h3_2;
import timing.HandlerHolder;
import v4.Logger2;

/**
 * One scan session: the adapter's scanner wrapper (first), the handler its periodic restarts run
 * on (second) and its logger (third). The platform stops or throttles long scans, so a running
 * scan is restarted with the same filters and settings every period (see ScanTimeoutRunnable).
 */
public final class SelfRestartingScanner {
    public final h3_2 first;
    public final HandlerHolder second;
    public final Logger2 third;

    public SelfRestartingScanner(h3_2 scannerWrapper, HandlerHolder handlerHolder) {
        this.first = scannerWrapper;
        this.second = handlerHolder;
        this.third = p0_2.b("SelfRestartingBluetoothLeScanner", null);
    }

    /** Stops the scan and then starts it again. */
    public final void restart(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        third.debug("Restarting ble scan");
        first.stopBleScan(callback);
        first.startBleScan(filters, settings, callback);
    }

    /** Cancels the pending restarts and stops the scan. */
    public final void stop(ScanCallback callback) {
        third.debug("Stopping ble scan");
        second.handler.removeCallbacksAndMessages(null);
        first.stopBleScan(callback);
    }
}
