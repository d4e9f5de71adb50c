package com.garnelix.companion_app.navigation

import androidx.compose.runtime.Composable
import functions.OnClickAction
import screens.deviceSetupScreen

/**
 * The device pairing destination: screens.deviceSetupScreen for the device picked on the
 * scanning screen. On success it leads to the network selection ([navigateToWiFiSelection]) or to
 * the saved profiles ([navigateToProfileManagement]).
 */
@Composable
fun DevicePairingScreen(
    selectedDeviceId: String?,
    selectedDeviceName: String?,
    navigateBack: () -> Unit,
    navigateToProfileManagement: () -> Unit,
    navigateToWiFiSelection: () -> Unit,
) {
    // Each callback is wrapped in an OnClickAction, the type deviceSetupScreen takes; the order is
    // back, saved profiles, then network selection.
    deviceSetupScreen(
        selectedDeviceId,
        selectedDeviceName,
        OnClickAction { navigateBack() },
        OnClickAction { navigateToProfileManagement() },
        OnClickAction { navigateToWiFiSelection() },
    )
}
