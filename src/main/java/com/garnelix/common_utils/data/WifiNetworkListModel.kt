package com.garnelix.common_utils.data

/**
 * @property capabilities Describes the authentication, key management, and encryption schemes supported by the access point.
 */
data class WifiNetworkListModel(
    val wifiApName: String, val capabilities: String, val signalStrength: Int
) {
    private val passwordCapabilities: List<String> get() = listOf("WPA2", "WPA", "WEP")

    fun isEap(): Boolean {
        // This match is case-sensitive, unlike the password check below.
        return capabilities.contains("EAP")
    }

    fun isPasswordProtected(): Boolean {
        // EAP networks are checked first, so they never count as password protected even though
        // their capabilities also name WPA or WPA2.
        if (isEap()) return false
        return passwordCapabilities.any { capabilities.contains(it, ignoreCase = true) }
    }

    companion object {
        val EMPTY = WifiNetworkListModel("", "", 0)
    }
}
