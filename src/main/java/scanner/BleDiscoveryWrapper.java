package scanner;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.p0_2;

import v4.Logger2;

/**
 * The BLE discovery of the connection manager: its scanner (first), logger (second) and the
 * subscription to the running scan's results (third). stopScan ends a running scan.
 */
public final class BleDiscoveryWrapper {
    public final BleScanner first;
    public final Logger2 second;
    public Disposable third;

    public BleDiscoveryWrapper(BleScanner scanner) {
        this.first = scanner;
        this.second = p0_2.b(BleDiscoveryWrapper.class.getSimpleName(), null);
    }

    public final void stopScan() {
        second.debug("stopDiscovery()");
        Disposable subscription = third;
        if (subscription != null) {
            subscription.dispose();
            third = null;
        }
        BleScanner scanner = first;
        SelfRestartingScanner session = scanner.scanSession;
        if (session != null && scanner.scanCallback != null) {
            session.stop(scanner.scanCallback);
        }
        scanner.scanSession = null;
        BleScanState state = (BleScanState) scanner.state;
        state.scanning = false;
        scanner.setState(state);
        // A failed scan ended the results stream; the next scan gets a fresh one.
        if (scanner.resultSubject.hasThrowable() || scanner.resultSubject.hasComplete()) {
            scanner.resultSubject = new sa.b_2();
        }
    }
}
