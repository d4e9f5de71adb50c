/*
 * Sends the selected Wi-Fi network's settings to a device and, if that succeeds, starts polling
 * for the connection. The `when` on `wiFiModel` builds an ApplyWirelessNetworkSettings payload for
 * each network kind and sends it through `connectUseCase`. Every payload uses DHCP, no proxy and
 * immediate connection. The EAP-TLS branch first installs the certificate through
 * `disconnectUseCase`. The resulting Boolean decides between launching `waitForNetworkConnection`
 * and setting `stateFlow` to Failed.
 */
package app.wifi.setup

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.garnelix.ble_communication.commands.ApplyWirelessNetworkSettings
import com.garnelix.common_utils.data.ApplyWirelessNetworkSettingsModel
import com.garnelix.common_utils.data.EapType
import com.garnelix.common_utils.data.IpAssignmentType
import com.garnelix.common_utils.data.ProxyAssignmentType
import com.garnelix.common_utils.data.WiFiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.DeviceUtils

/**
 * Suspends for the send or install calls. `scope` is used only as the logging tag, while the
 * polling runs in `viewModelScope`.
 */
internal suspend fun WifiConnectionController.applyWifiNetwork(scope: CoroutineScope) {
    val networkConnected = when (val wifi = wiFiModel) {
        is WiFiModel.Standard -> connectUseCase.send(
            ApplyWirelessNetworkSettings(
                payload = ApplyWirelessNetworkSettingsModel(
                    ipAssignmentType = IpAssignmentType.DHCP,
                    proxyAssignmentType = ProxyAssignmentType.NONE,
                    ssid = wifi.name,
                    networkCapabilities = wifi.capabilities,
                    isUnlistedNetwork = wifi.isHidden,
                    wifiPassword = wifi.wifiPassword,
                    connectImmediately = true,
                ),
            ),
        )

        is WiFiModel.EapPeap -> connectUseCase.send(
            ApplyWirelessNetworkSettings(
                payload = ApplyWirelessNetworkSettingsModel(
                    ipAssignmentType = IpAssignmentType.DHCP,
                    proxyAssignmentType = ProxyAssignmentType.NONE,
                    ssid = wifi.name,
                    networkCapabilities = wifi.capabilities,
                    isUnlistedNetwork = wifi.isHidden,
                    wifiPassword = wifi.peapPassword,
                    eapType = EapType.PEAP,
                    peapPhase2 = wifi.phase2,
                    eapIdentity = wifi.peapIdentity,
                    connectImmediately = true,
                ),
            ),
        )

        is WiFiModel.EapTls -> {
            DeviceUtils.logDebug(scope, "Connecting to EAP TLS network, sending certificate")
            // TLS authenticates by certificate, so the payload below carries no password, and the
            // certificate must be installed before the settings are sent.
            val certificateInstalled = disconnectUseCase.install(
                wifi.certificateName,
                wifi.certificateBytes,
                wifi.certificatePassword,
            )
            if (certificateInstalled) {
                DeviceUtils.logInfo(
                    scope,
                    "Certificate installed! Connecting to network",
                )
                connectUseCase.send(
                    ApplyWirelessNetworkSettings(
                        payload = ApplyWirelessNetworkSettingsModel(
                            ipAssignmentType = IpAssignmentType.DHCP,
                            proxyAssignmentType = ProxyAssignmentType.NONE,
                            ssid = wifi.name,
                            networkCapabilities = wifi.capabilities,
                            isUnlistedNetwork = wifi.isHidden,
                            eapType = EapType.TLS,
                            eapIdentity = wifi.tlsIdentity,
                            connectImmediately = true,
                        ),
                    ),
                ).also { s ->
                    DeviceUtils.logInfo(scope, "Connecting to EAP TLS command result: $s")
                }
            } else {
                DeviceUtils.log(Log.ERROR, scope, "Could not install a certificate", null)
                // A failed install skips the send and reports false, which ends in the Failed
                // state below.
                false
            }
        }
    }

    if (networkConnected) {
        DeviceUtils.logDebug(this, "checking if network connected after 5000 MS")
        // Polling runs in a new coroutine, so this function returns right after the send. `this`
        // hands the launched coroutine's scope to the poller, whose first check comes after its
        // 5000 ms delay.
        viewModelScope.launch {
            waitForNetworkConnection(this)
        }
    } else {
        DeviceUtils.log(Log.ERROR, scope, "Failed to apply network details", null)
        // Reached when the device rejected the settings or the certificate install failed, and no
        // polling starts.
        stateFlow.value = Failed.INSTANCE
    }
}
