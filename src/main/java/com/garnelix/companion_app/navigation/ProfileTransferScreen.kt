package com.garnelix.companion_app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garnelix.common_utils.data.WiFiModel
import devices.wifiDetails
import functions.OnClickAction

/**
 * The profile transfer destination: the device named [selectedDeviceName] joins [wifiModel]
 * (the settings are applied, with the certificate first for EAP-TLS, then the device is asked
 * until it is connected). Connected, it goes on to Enable LNA ([navigateNext]), or straight to
 * the LNA summary ([navigateToLnaSummary]) when an existing profile ([isUsingExistingProfile])
 * let the device enable LNA itself. The screen is devices.wifiDetails, under the controller Koin
 * gives for these values.
 */
@Composable
fun ProfileTransferScreen(
    selectedDeviceName: String,
    wifiModel: WiFiModel,
    isUsingExistingProfile: Boolean,
    navigateNext: () -> Unit,
    navigateBack: () -> Unit,
    navigateToLnaSummary: () -> Unit,
) {
    // The compiled screen takes its callbacks as OnClickAction (what its restart lambda casts to).
    val next = remember(navigateNext) { OnClickAction { navigateNext() } }
    // Each wrapper is remembered per callback, so wifiDetails keeps one instance until a new
    // lambda comes in.
    val back = remember(navigateBack) { OnClickAction { navigateBack() } }
    val summary = remember(navigateToLnaSummary) { OnClickAction { navigateToLnaSummary() } }
    // The three values go on unchanged, then the actions in next, back, summary order.
    wifiDetails(selectedDeviceName, wifiModel, isUsingExistingProfile, next, back, summary)
}
