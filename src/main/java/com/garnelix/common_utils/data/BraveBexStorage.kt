/*
 * Serializable container pairing a version number with a list of WiFi profiles.
 */
package com.garnelix.common_utils.data

import kotlinx.serialization.Serializable

@Serializable
data class BraveBexStorage(val version: Int, val profiles: List<WiFiProfileModel>)
