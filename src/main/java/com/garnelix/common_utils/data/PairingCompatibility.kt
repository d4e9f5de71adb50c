/*
 * Pairs a mutable isOobeComplete flag with a nullable remote device version.
 */
package com.garnelix.common_utils.data

data class PairingCompatibility(
    var isOobeComplete: Boolean,
    val remoteDeviceVersion: String?,
)
