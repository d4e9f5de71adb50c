package app.device

import app.ble2.BleEndpoint
import app.service.ServiceHolder
import logging.DeviceUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * DeviceRepository over the encrypted store and the content provider; the link itself goes
 * through the app's device service (the BLE peripheral manager service's client).
 */
class DeviceRepositoryImpl(
    @JvmField val store: SecureStore,
    @JvmField val contentProvider: ContentProvider,
) : DeviceRepository, KoinComponent {
    /**
     * Resolved by Koin on first use; it must be a ServiceHolder, or the casts below throw.
     */
    private val service: DeviceService by inject()

    override suspend fun connect(deviceId: String): Boolean {
        // A null failure means the link is up; any other value is logged and gives false.
        val failure = (service as ServiceHolder).connect(deviceId)
        DeviceUtils.logMessage(this, "Connection to $deviceId: ${failure ?: "up"}")
        return failure == null
    }

    override fun connectedDevice(): BleEndpoint? = (service as ServiceHolder).connectedDevice()
}
