package app.discovery

import app.ble2.BleEndpoint
import app.service.ServiceHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import listeners.DiscoveryListenerImpl
import logging.DeviceUtils

/**
 * [DeviceScanner] over the app's transport: the BLE peripheral manager service's client manager
 * (through the device service, [ServiceHolder]) discovers the devices; [devices] lists each found
 * endpoint once (by id), in the order found, the latest advertisement of it kept.
 */
class BleDeviceScanner(private val service: ServiceHolder) : DeviceScanner {
    private val found = MutableStateFlow<List<Any>>(emptyList())
    override val devices: StateFlow<List<Any>> = found.asStateFlow()

    private val listener = DiscoveryListenerImpl(
        onFound = { endpoint -> add(endpoint) },
        onInfo = { info -> DeviceUtils.logMessage(this, "Discovery: $info") },
    )

    private fun add(endpoint: BleEndpoint) {
        val list = found.value.toMutableList()
        // Matches by BleEndpoint.equals. A match is replaced in place and keeps its position in
        // the list.
        val index = list.indexOf(endpoint)
        if (index >= 0) list[index] = endpoint else list += endpoint
        // A new list each time, because StateFlow skips a value equal to the current one. If the
        // replacement equals the old entry, nothing is emitted.
        found.value = list
    }

    override fun prepareScan() {
        found.value = emptyList()
    }

    /** Hands the scan to the service; false when the device service has no client manager to run it. */
    override fun startScan(): Boolean {
        // Checked first because startDiscovery returns silently without a client; this is how
        // callers learn that no scan began.
        if (service.client == null) return false
        service.startDiscovery(listener)
        return true
    }

    override fun stopScan() = service.stopDiscovery()
}
