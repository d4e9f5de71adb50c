/*
 * Two-mode callback that ties the view model's network observer to a composition. Mode 0 runs as a
 * DisposableEffect body: it logs, launches ObserveNetworks on the scope from p0_2.E, attaches a
 * mode-1 copy as the completion handler of the launched job, and returns a DisposeHandler for
 * disposal. Mode 1 runs when that job ends, logs, and stops the scanner.
 */
package app.wifi.selection;

import androidx.lifecycle.p0_2;

import app.effects.DisposeHandler;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import ta.a0_2;

public final class WifiObserverEffect extends gb.l_2 implements Function1 {
    public final int mode;
    public final WifiScanViewModel viewModel;

    public WifiObserverEffect(WifiScanViewModel viewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        WifiScanViewModel wifiScanViewModel = this.viewModel;
        // Mode 0 starts the observer inside a DisposableEffect; other modes run when the observer job completes.
        switch (this.mode) {
            case 0:
                gb.k_2.j((DisposableEffectScope) argument, "$this$DisposableEffect");
                h4.c_2.N1(wifiScanViewModel, "Registering Wi-Fi networks observer");
                // The completion handler is attached after the launch. By the Job contract it
                // still runs even if the job has already finished.
                o5.a_2.D0(p0_2.E(wifiScanViewModel), null, 0, new ObserveNetworks(wifiScanViewModel, null), 3)
                        .invokeOnCompletion(new WifiObserverEffect(wifiScanViewModel, 1));
                return new DisposeHandler(14, wifiScanViewModel);
            default:
                // The cause is never inspected, so normal completion and cancellation both end in
                // cancelScanning.
                Throwable cause = (Throwable) argument;
                h4.c_2.N1(wifiScanViewModel, "Unregistering Wi-Fi networks observer by invokeOnCompletion");
                wifiScanViewModel.wifiScanner.cancelScanning();
                return a0_2.a;
        }
    }
}
