package com.garnelix.companion_app.navigation

import androidx.compose.runtime.Composable
import app.base.renderScreen

/**
 * The LNA summary destination: the device's web-config settings (address, user name, password,
 * each to copy), read from the device, which is then unpaired; on an error, a retry. The page is
 * app.base.PageKt.renderScreen over the settings view model Koin gives.
 */
@Composable
fun LnaSummaryScreen(
    deviceName: String?,
    navigateBackToHome: () -> Unit,
    navigateBack: () -> Unit,
) {
    // The arguments go on unchanged; deviceName may be null here and is passed on as is.
    renderScreen(deviceName, navigateBackToHome, navigateBack)
}
