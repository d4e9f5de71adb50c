/*
 * Keeps the scanned device list and location status for observers: init launches a collector in
 * viewModelScope that copies scanner devices into devicesState, and startScan clears the list
 * before asking the scanner to scan.
 */
package app.scanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.LocationSource
import app.discovery.DeviceScanner
import app.logging.logd
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ScanViewModel(
    val scanner: DeviceScanner,
    private val locationProvider: LocationSource
) : ViewModel() {

    val devicesState = MutableStateFlow<List<Any>>(emptyList())
    @JvmField
    val devices = devicesState.asStateFlow()

    /**
     * Sampled once at construction; this class never updates it afterwards.
     */
    private val locationEnabledState = MutableStateFlow(locationProvider.isLocationEnabled())
    val locationEnabled = locationEnabledState.asStateFlow()

    @JvmField
    val scanRequests = Channel<ScanThrottled>(Channel.BUFFERED)

    init {
        logd("Initializing scanning VM")
        viewModelScope.launch { ScanCollector(this@ScanViewModel).invoke(this) }
    }

    /**
     * Clears the device list and starts a scan; sends [ScanThrottled] when the scanner refuses it.
     */
    fun startScan() {
        scanner.prepareScan()
        devicesState.value = emptyList()
        if (!scanner.startScan()) {
            // trySend does not suspend; if the buffered channel is full, the throttle notice is
            // dropped.
            scanRequests.trySend(ScanThrottled)
        }
    }
}
