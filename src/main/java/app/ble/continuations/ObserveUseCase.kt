package app.ble.continuations

import network.NetworkRepository

/** Asks whether the device has joined the Wi-Fi network (WifiConnectionController's network checker). */
class ObserveUseCase(private val repository: NetworkRepository) {
    /** True when the device reports a Wi-Fi connection; false when not, or when it did not answer. */
    suspend fun check(): Boolean = repository.getNetworkState()?.isConnectedWithWifi == true
}
