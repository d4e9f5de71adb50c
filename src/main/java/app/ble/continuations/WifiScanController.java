/*
 * Keeps a Wi-Fi scanning coroutine job and lets callers cancel it. The MutableStateFlow held in
 * scanningJob starts from a value built from an empty list.
 */
package app.ble.continuations;

import ae.j0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.commandsender.RequestSender;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.JobSupport;

import kotlinx.coroutines.Job;

public final class WifiScanController {

    public final RequestSender controller;

    public final MutableStateFlow scanningJob;
    /**
     * Null until a job is assigned, and cancelScanning treats null as nothing to cancel.
     */
    public Job wifiScanningJob;

    public WifiScanController(RequestSender controller) {
        this.controller = controller;
        this.scanningJob = j0_2.b(EmptyList.INSTANCE);
    }

    public final void cancelScanning() {
        Job scanJob = this.wifiScanningJob;
        // Cancels only a job that is still active. A finished, cancelled or absent job is left
        // alone, so repeated calls do nothing more.
        if (scanJob != null && scanJob.isActive()) {
            Job wifiScanningJob = this.wifiScanningJob;
            if (wifiScanningJob == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wifiScanningJob");
                throw null;
            }
            wifiScanningJob.cancel(null);
        }
    }
}
