package wifi

import app.commandsender.ConfigResult
import app.commandsender.Failure
import app.commandsender.RequestSender
import app.commandsender.Success
import app.remote.RemoteCommand
import com.garnelix.ble_communication.commands.ApplyWirelessNetworkSettings
import com.garnelix.ble_communication.commands.GetPairingCompatibility
import com.garnelix.ble_communication.commands.InstallWiFiCert
import com.garnelix.ble_communication.commands.SetWifiOnOff
import com.garnelix.ble_communication.commands.StartWifiScanning
import com.garnelix.ble_communication.commands.WebConfig
import com.garnelix.common_utils.data.ApplyWirelessNetworkSettingsModel
import com.garnelix.common_utils.data.InstallCertificateModel
import com.garnelix.common_utils.data.NetworkStateModel
import com.garnelix.common_utils.data.PairingCompatibility
import com.garnelix.common_utils.data.WebConfigSettings
import logging.DeviceUtils
import network.NetworkRepositoryImpl
import remote.CommandType

/** [WifiRepository] over the command sender: every call is one request to the paired device. */
class WifiRepositoryImpl(private val sender: RequestSender) : WifiRepository {

    override suspend fun getPairingCompatibility(): PairingCompatibility? =
        request(GetPairingCompatibility()) { it.deserializeResponse(this) }

    /** The network repository's command (the device's network state). */
    override suspend fun getNetworkState(): NetworkStateModel? = NetworkRepositoryImpl(sender).getNetworkState()

    override suspend fun isWifiOn(): Boolean? =
        SetWifiOnOff(CommandType.READ).let { command -> request(command) { command.deserializeResponse(this) } }

    override suspend fun setWifiOn(on: Boolean): Boolean =
        SetWifiOnOff(CommandType.WRITE, on).let { command -> request(command) { command.deserializeResponse(this) } } == true

    override suspend fun startWifiScanning(): Boolean =
        request(StartWifiScanning()) { it.deserializeResponse(this) } == true

    override suspend fun applyNetworkSettings(settings: ApplyWirelessNetworkSettingsModel): Boolean =
        request(ApplyWirelessNetworkSettings(settings)) { it.deserializeResponse(this) } == true

    /** The device answers with a status byte; 0 means the certificate is installed. */
    override suspend fun installCertificate(name: String, bytes: ByteArray, password: String?): Boolean {
        val status = request(InstallWiFiCert(InstallCertificateModel(bytes, name, password))) { it.deserializeResponse(this) }
        DeviceUtils.logMessage(this, "Install certificate $name, status: $status")
        return status == 0.toByte()
    }

    override suspend fun getWebConfig(): WebConfigSettings? =
        WebConfig(CommandType.READ).let { command -> request(command) { command.deserializeResponse(this) } }

    override suspend fun setWebConfig(enabled: Boolean): WebConfigSettings? =
        WebConfig(CommandType.WRITE, enabled).let { command -> request(command) { command.deserializeResponse(this) } }

    /** Sends [command]; a Success is parsed by [parse] (its response text as receiver), a Failure gives null. */
    private suspend fun <C : RemoteCommand, T> request(command: C, parse: String.(C) -> T): T? =
        when (val result: ConfigResult = sender.sendWithTimeout(command)) {
            is Success -> result.data.parse(command)
            is Failure -> {
                DeviceUtils.logWithPriority(android.util.Log.WARN, this,
                    "${command.commandName.identifier()} failed, error code: ${result.errorCode}", null)
                null
            }
            else -> null
        }
}
