package com.garnelix.companion_app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.device.KeyguardSource
import app.ui.compose.LogiScreen
import app.wifi.selection.WifiScanViewModel
import com.garnelix.common_utils.data.WiFiModel
import com.garnelix.companion_app.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import app.wifi.selection.WifiSelectionScreen as WifiSelectionBody

/**
 * The Wi-Fi selection destination: the networks the device [selectedDeviceName] sees, as its scan
 * finds them. An open network goes on to transfer at once, a secured one through the password
 * sheet ([navigateNextToTransferProfile] gets the WiFiModel); an EAP one, or "add a network by
 * hand" (null), leads to [navigateToWiFiDetails]. Warns, with a sheet, when the phone has no
 * screen lock. The body is app.wifi.selection.WifiSelectionScreen over the scan view model and
 * the keyguard source Koin gives.
 */
@Composable
fun WifiSelectionScreen(
    selectedDeviceId: String,
    selectedDeviceName: String,
    navigateBack: () -> Unit,
    navigateNextToTransferProfile: (WiFiModel) -> Unit,
    navigateToWiFiDetails: (String?) -> Unit,
    viewModel: WifiScanViewModel = koinViewModel(),
    keyguardSource: KeyguardSource = koinInject(),
) {
    // System back goes the same way as the top bar's back.
    BackHandler(onBack = navigateBack)
    // Rebuilt when any key changes. The argument order differs from this function's, with 0
    // between the two callbacks.
    val body = remember(viewModel, keyguardSource, navigateToWiFiDetails, navigateNextToTransferProfile) {
        WifiSelectionBody(viewModel, keyguardSource, navigateToWiFiDetails, 0, navigateNextToTransferProfile)
    }
    LogiScreen(title = stringResource(R.string.wifi_selection_screen_title), onBack = navigateBack) {
        // The body is a compiled (ColumnScope, Composer, changed) lambda, run in this content
        // lambda's restart scope with no "unchanged" flags.
        body.invoke(this, currentComposer, 0)
    }
}
