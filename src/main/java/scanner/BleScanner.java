package scanner;

import android.bluetooth.BluetoothAdapter;

import state.StateStore;

/**
 * The BLE scanner's state (a {@link BleScanState}) and plumbing: the adapter it scans with, the
 * platform callback of the running scan, the self-restarting session that runs it, and the
 * stream its ScanResults are published on.
 */
public final class BleScanner extends StateStore {
    public final BluetoothAdapter adapter;
    public ScanCallbackWrapper scanCallback;
    public SelfRestartingScanner scanSession;
    /** ScanResult per advertisement seen; a scan failure ends it with an error. */
    public sa.b_2 resultSubject = new sa.b_2();

    public BleScanner(BluetoothAdapter adapter) {
        super(new BleScanState());
        this.adapter = adapter;
    }
}
