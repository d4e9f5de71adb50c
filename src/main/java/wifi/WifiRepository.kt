package wifi

import app.ble.continuations.ConfigSource
import com.garnelix.common_utils.data.ApplyWirelessNetworkSettingsModel
import com.garnelix.common_utils.data.NetworkStateModel
import com.garnelix.common_utils.data.PairingCompatibility
import com.garnelix.common_utils.data.WebConfigSettings

/**
 * The Wi-Fi networks and settings of the paired device: each call sends one command of
 * `com.garnelix.ble_communication.commands` and gives its typed answer, or null (false) when the
 * device did not answer. Reading it as a [ConfigSource] gives the web-config settings.
 */
interface WifiRepository : ConfigSource {
    /** Whether the device is set up already, and its software version. */
    suspend fun getPairingCompatibility(): PairingCompatibility?

    /** Ethernet, Wi-Fi and internet state of the device. */
    suspend fun getNetworkState(): NetworkStateModel?

    /** Whether the device's Wi-Fi is on. */
    suspend fun isWifiOn(): Boolean?

    /** Turns the device's Wi-Fi on or off; true when the device did. */
    suspend fun setWifiOn(on: Boolean): Boolean

    /** Starts a Wi-Fi scan on the device; true when it started. */
    suspend fun startWifiScanning(): Boolean

    /** Sends the network the device shall join; true when the device accepted it. */
    suspend fun applyNetworkSettings(settings: ApplyWirelessNetworkSettingsModel): Boolean

    /** Installs a certificate (EAP-TLS) on the device; true when it is installed. */
    suspend fun installCertificate(name: String, bytes: ByteArray, password: String?): Boolean

    /** The device's web-config ("LNA") settings. */
    suspend fun getWebConfig(): WebConfigSettings?

    /** Turns the device's web config on or off; its settings afterwards. */
    suspend fun setWebConfig(enabled: Boolean): WebConfigSettings?

    override suspend fun invoke(): WebConfigSettings? = getWebConfig()
}
