package app.ble.continuations

import wifi.WifiRepository

/**
 * Installs the EAP-TLS certificate on the device before its network is sent
 * (WifiConnectionController's certificate installer; the controller names it DisconnectUseCase).
 */
class DisconnectUseCase(private val repository: WifiRepository) {
    /** True when the device installed the certificate. */
    suspend fun install(name: String, bytes: ByteArray, password: String?): Boolean =
        repository.installCertificate(name, bytes, password)
}
