package app.ble.continuations

import com.garnelix.ble_communication.commands.ApplyWirelessNetworkSettings
import com.garnelix.common_utils.data.ApplyWirelessNetworkSettingsModel
import wifi.WifiRepository

/** Sends the Wi-Fi network the device shall join (WifiConnectionController's command sender). */
class WifiUseCase(private val repository: WifiRepository) {
    /** True when the device accepted the settings the command carries. */
    suspend fun send(command: ApplyWirelessNetworkSettings): Boolean =
        repository.applyNetworkSettings(command.payload as ApplyWirelessNetworkSettingsModel)
}
