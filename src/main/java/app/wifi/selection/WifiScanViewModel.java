/*
 * View model that exposes the scanning flag and the found networks as read-only StateFlows backed
 * by private mutable ones. It starts a scan as soon as it is constructed. Scans run as
 * ScanNetworks coroutines launched on the scope from p0_2.E, and startScan refuses a new launch
 * while the scanning flag reads true.
 */
package app.wifi.selection;

import kotlinx.coroutines.flow.StateFlow;
import ae.j0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.ViewModel;

import app.service.ServiceHolder;
import wifi.WifiRepository;
import app.ble.continuations.WifiScanController;
import kotlin.collections.CollectionsKt;


public final class WifiScanViewModel extends ViewModel {
    public final WifiRepository wifiRepository;
    public final ServiceHolder deviceRepository;
    public final WifiScanController wifiScanner;
    /**
     * Starts false; startScan reads it, and isScanning mirrors it to the screen.
     */
    public final MutableStateFlow _isScanning;
    public final StateFlow isScanning;
    /**
     * Starts as an empty list, which the screen renders with the empty-list error view when the
     * scan is not running.
     */
    public final MutableStateFlow _networks;
    public final StateFlow networks;

    public WifiScanViewModel(WifiRepository wifiRepository, ServiceHolder deviceRepository, WifiScanController wifiScanner) {
        WifiScanViewModel vm = this;
        this.wifiRepository = wifiRepository;
        this.deviceRepository = deviceRepository;
        this.wifiScanner = wifiScanner;

        MutableStateFlow scanningFlow = j0_2.b(Boolean.FALSE);
        this._isScanning = scanningFlow;
        this.isScanning = kotlinx.coroutines.flow.FlowKt.asStateFlow(scanningFlow);

        MutableStateFlow networksFlow = j0_2.b(CollectionsKt.emptyList());
        this._networks = networksFlow;
        this.networks = kotlinx.coroutines.flow.FlowKt.asStateFlow(networksFlow);

        h4.c_2.N1(vm, "Initializing wifi scanning VM");
        // Called last in the constructor, so both flows already exist before the scan coroutine is
        // launched.
        vm.startScan();
    }

    public final void startScan() {
        // While the flag reads true, a repeated call returns at once instead of launching a second
        // ScanNetworks.
        if (((Boolean) _isScanning.getValue()).booleanValue()) {
            return;
        }
        o5.a_2.D0(p0_2.E(this), null, 0, new ScanNetworks(this, null), 3);
    }
}
