package app.ble.continuations;

import ae.j0_2;
import ae.w0_2;

import commandsender.CommandHost;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.JobSupport;

import xd.o1_2;

public final class WifiScanController {

    public final CommandHost controller;

    public final w0_2 scanningJob;
    public o1_2 wifiScanningJob;

    public WifiScanController(CommandHost controller) {
        this.controller = controller;
        this.scanningJob = j0_2.b(EmptyList.INSTANCE);
    }

    public final void cancelScanning() {
        AbstractCoroutine scanJob = this.wifiScanningJob;
        if (scanJob != null && scanJob.isActive()) {
            JobSupport wifiScanningJob = this.wifiScanningJob;
            if (wifiScanningJob == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wifiScanningJob");
                throw null;
            }
            wifiScanningJob.cancel(null);
        }
    }
}
