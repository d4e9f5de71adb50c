/*
 * Holds one snapshot of Ethernet, Wi-Fi and internet connectivity flags.
 */
package com.garnelix.common_utils.data

data class NetworkStateModel(
    val isConnectedWithEthernet: Boolean,
    val isWifiEnabled: Boolean,
    val isConnectedWithWifi: Boolean,
    val hasInternetConnection: Boolean,
)
