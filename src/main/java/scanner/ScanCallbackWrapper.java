package scanner;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

/** The platform scan callback: results, and a failure as an error, go to the scanner's stream. */
public final class ScanCallbackWrapper extends ScanCallback {
    public BleScanner scanner;

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        scanner.resultSubject.onNext(result);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        for (ScanResult result : results) {
            scanner.resultSubject.onNext(result);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        BleScanState state = (BleScanState) scanner.state;
        state.scanning = false;
        scanner.setState(state);
        scanner.resultSubject.onError(new IllegalStateException("BLE scan failed with error " + errorCode));
    }
}
