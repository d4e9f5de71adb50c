package app.wifi.selection;

import ae.e0_2;
import ae.j0_2;
import ae.w0_2;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.u0_2;

import app.ble.continuations.DeviceRepository;
import app.ble.continuations.WifiRepository;
import app.ble.continuations.WifiScanController;

import ua.u_2;

public final class WifiScanViewModel extends u0_2 {
    public final WifiRepository wifiRepository;
    public final DeviceRepository deviceRepository;
    public final WifiScanController wifiScanner;
    public final w0_2 _isScanning;
    public final e0_2 isScanning;
    public final w0_2 _networks;
    public final e0_2 networks;

    public WifiScanViewModel(WifiRepository wifiRepository, DeviceRepository deviceRepository, WifiScanController wifiScanner) {
        WifiScanViewModel vm = this;
        this.wifiRepository = wifiRepository;
        this.deviceRepository = deviceRepository;
        this.wifiScanner = wifiScanner;

        // Scanning starts false, so the constructor call to startScan always launches a scan.
        w0_2 scanningFlow = j0_2.b(Boolean.FALSE);
        this._isScanning = scanningFlow;
        this.isScanning = new e0_2(scanningFlow);

        // The network list starts as the empty list until the first scan results arrive.
        w0_2 networksFlow = j0_2.b(u_2.r);
        this._networks = networksFlow;
        this.networks = new e0_2(networksFlow);

        h4.c_2.N1(vm, "Initializing wifi scanning VM");
        vm.startScan();
    }

    public final void startScan() {
        // A scan already in progress is not started twice.
        if (((Boolean) _isScanning.getValue()).booleanValue()) {
            return;
        }
        // Runs in the view model scope, so it is cancelled when the view model is cleared.
        o5.a_2.D0(p0_2.E(this), null, 0, new ScanNetworks(this, null), 3);
    }
}
