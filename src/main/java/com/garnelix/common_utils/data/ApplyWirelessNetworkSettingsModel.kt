/*
 * Holds the settings for one wifi network: addressing, proxy, DNS, enterprise authentication and
 * advanced options. Only the IP and proxy types, SSID, capabilities and the unlisted flag are
 * required; most optional text fields default to an empty string, and proxyPort to Int.MIN_VALUE.
 */
package com.garnelix.common_utils.data

data class ApplyWirelessNetworkSettingsModel(
  // Wifi Details
  val ipAssignmentType: IpAssignmentType,
  val proxyAssignmentType: ProxyAssignmentType,
  val ssid: String,
  val networkCapabilities: String,
  val isUnlistedNetwork: Boolean,
  val wifiPassword: String? = "",
  val ipAddress: String? = "",
  val gatewayAddress: String? = "",
  val subnetMaskAddress: String? = "",
  // PROXY
  val proxyServerUrl: String? = "",
  val proxyPort: Int? = Int.MIN_VALUE,
  val proxyPacUrl: String? = "",
  val proxyUser: String? = "",
  val proxyPassword: String? = "",
  val dns1: String? = "",
  val dns2: String? = "",
  // ENTERPRISE
  val eapType: EapType? = null,
  val peapPhase2: PeapPhase2? = null,
  val eapIdentity: String? = "",
  val networkCertificateName: String? = "",
  val ntpServer: String? = null,
  // Advance Details
  val mtuSize: String? = null,
  val connectImmediately: Boolean = false,
) {
  /**
   * Includes only the SSID and the password length, so the password text stays out of the string.
   * A null password reports length 0.
   */
  override fun toString(): String {
    return "ssid: = $ssid" + "\npassword length = " + (wifiPassword?.length ?: 0)
  }
}
