/*
 * Serializable record that attaches an id and a profile name to one WiFiModel.
 */
package com.garnelix.common_utils.data

import kotlinx.serialization.Serializable

@Serializable
data class WiFiProfileModel(val id: String, val profileName: String, val wifiModel: WiFiModel)
