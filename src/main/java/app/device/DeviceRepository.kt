package app.device

import app.ble2.BleEndpoint

/**
 * The app's access to the paired device and to what the phone stores about it.
 */
interface DeviceRepository {
    /** Connects to the device [deviceId] (as found by the scan) and pairs with it; true once the link is up. */
    suspend fun connect(deviceId: String): Boolean

    /** The device the app is connected to, or null. */
    fun connectedDevice(): BleEndpoint?
}
