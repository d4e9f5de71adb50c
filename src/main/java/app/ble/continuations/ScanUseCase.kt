package app.ble.continuations

import logging.DeviceUtils
import wifi.WifiRepository

/**
 * Enables LNA (the device's web config) once the device is on the new network
 * (WifiConnectionController's LNA controller; the controller names it ScanUseCase).
 */
class ScanUseCase(private val repository: WifiRepository) {
    /** True when the device reports its web config enabled. */
    suspend fun enable(): Boolean {
        val settings = repository.setWebConfig(true)
        DeviceUtils.logMessage(this, "Enable LNA result: $settings")
        // A null answer counts as not enabled, the same as a disabled setting.
        return settings?.isEnabled == true
    }
}
