package lifecycle;

import androidx.compose.runtime.DisposableEffectResult;

import app.scanner.ScanViewModel;
import platform.StateBinding;

/**
 * The onDispose results of the DisposableEffect bodies in app.callback.ActionLambda, one class for
 * all of them with a kind that selects what dispose() undoes: kind 13 ends the device scan that
 * the scanning screen's effect started; kind 8 releases a StateBinding.
 */
public class DisposableEffectResultImpl implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposableEffectResultImpl(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        // Any kind other than 13 and 14 is treated as a StateBinding, so a target of another type
        // throws ClassCastException on dispose.
        switch (this.kind) {
            case 13:
                ((ScanViewModel) this.target).getScanner().stopScan();
                return;
            // Kind 14 cancels a WifiScanViewModel's network scan and logs under that view model's
            // class name.
            case 14:
                logging.DeviceUtils.logMessage(this.target, "Unregistering Wi-Fi networks observer");
                ((app.wifi.selection.WifiScanViewModel) this.target).wifiScanner.cancelScanning();
                return;
            default:
                ((StateBinding) this.target).release();
                return;
        }
    }
}
