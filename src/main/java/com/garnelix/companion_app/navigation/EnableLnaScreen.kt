package com.garnelix.companion_app.navigation

import androidx.compose.runtime.Composable
import app.base.wifiNetworkItem
import com.garnelix.common_utils.data.WiFiModel

/**
 * The Enable LNA destination, once the device [selectedDeviceName] is on [wifiModel]: the offer to
 * turn its web config on, then where that stands; on success, a network that is not a saved
 * profile yet may be saved as one, and [navigateNext] leads to the summary. Back offers to leave
 * ([navigateBackToHome]). The page is app.base.EnableLnaPageKt.wifiNetworkItem over the Wi-Fi
 * setup view model Koin gives for [wifiModel].
 */
@Composable
fun EnableLnaScreen(
    selectedDeviceName: String,
    wifiModel: WiFiModel,
    isUsingExistingProfile: Boolean,
    navigateNext: () -> Unit,
    navigateBackToHome: () -> Unit,
) {
    // Every argument goes on unchanged and in order; the page gets its view model from Koin for
    // wifiModel itself.
    wifiNetworkItem(selectedDeviceName, wifiModel, isUsingExistingProfile, navigateNext, navigateBackToHome)
}
