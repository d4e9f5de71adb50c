package app.wifi.selection

import androidx.lifecycle.viewModelScope
import app.ble.continuations.scanWifiNetworks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.DeviceUtils

/**
 * WifiScanViewModel's network observer: starts the scan controller's polling of the device's
 * networks (in the view model scope; the observer's completion cancels it) and publishes each list
 * it reads. The first list with networks ends the scanning state.
 */
class ObserveNetworks(
    private val viewModel: WifiScanViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scanner = viewModel.wifiScanner
        scanner.wifiScanningJob = viewModel.viewModelScope.launch { scanner.scanWifiNetworks(this) }
        scanner.scanningJob.collect { found ->
            val list = found as List<*>
            DeviceUtils.logMessage(viewModel, "Found Wi-Fi networks of size: " + list.size)
            if (list.isNotEmpty()) {
                viewModel._isScanning.value = false
            }
            viewModel._networks.value = list
        }
    }
}
