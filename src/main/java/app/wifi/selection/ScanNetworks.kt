package app.wifi.selection

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.DeviceUtils

/**
 * WifiScanViewModel's scan start: marks the view model scanning and asks the device to scan for
 * Wi-Fi networks; a device that does not start one leaves the view model not scanning.
 */
class ScanNetworks(
    private val viewModel: WifiScanViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._isScanning.value = true
        val started = viewModel.wifiRepository.startWifiScanning()
        DeviceUtils.logMessage(viewModel, "Wi-Fi scanning started on the device: $started")
        if (!started) {
            viewModel._isScanning.value = false
        }
    }
}
