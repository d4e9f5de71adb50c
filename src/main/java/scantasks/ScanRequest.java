package scantasks;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import java.util.List;

import scanner.SelfRestartingScanner;

/**
 * A scan operation bound to its session, callback, filters and settings, run later; kind picks it:
 * 5 restarts the scan.
 */
public final class ScanRequest implements Runnable {
    public final SelfRestartingScanner session;
    public final ScanCallback callback;
    public final List<ScanFilter> filters;
    public final ScanSettings settings;
    public final int kind;

    public ScanRequest(SelfRestartingScanner session, ScanCallback callback, List<ScanFilter> filters, ScanSettings settings, int kind) {
        this.session = session;
        this.callback = callback;
        this.filters = filters;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                session.restart(filters, settings, callback);
                return;
            default:
                throw new IllegalStateException("unknown scan request " + kind);
        }
    }
}
