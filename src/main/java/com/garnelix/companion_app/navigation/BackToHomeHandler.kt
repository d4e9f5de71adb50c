/*
 * Composes nothing while the device is linked. A DeviceDisconnected event from the view model sets
 * a remembered flag, which brings up a modal sheet. Whether the user presses the sheet's button or
 * dismisses the sheet, the flag is cleared and navigateBackToHome is called.
 */
package com.garnelix.companion_app.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.devices.DeviceDisconnected
import app.devices.DeviceViewModel
import app.ui.compose.LogiBottomSheetContent
import app.wifisetup.DisconnectedSheetContent
import com.garnelix.companion_app.R
import functions.OnClickAction
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel

/**
 * Watches the device link over every destination: when the device disconnects
 * ([DeviceDisconnected] from the view model), a sheet says so, and its acknowledge button
 * (DisconnectedSheetContent's sheet button) closes it and goes back to Home.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackToHomeHandler(navigateBackToHome: () -> Unit, viewModel: DeviceViewModel = koinViewModel()) {
    var disconnected by remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        // Keyed on the view model, so collection restarts if a different view model is passed.
        // receiveAsFlow hands each event to one receiver only.
        viewModel.events.receiveAsFlow().collect { if (it is DeviceDisconnected) disconnected = true }
    }
    // Returning early keeps the sheet state out of composition, so it is rebuilt fresh for each
    // disconnect.
    if (!disconnected) return
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The flag is cleared before navigating, so the sheet leaves composition on the same path that
    // goes Home.
    val acknowledge = OnClickAction { disconnected = false; navigateBackToHome() }
    // Remembered against scope and sheetState, so the button content is built once per sheet
    // rather than on every recomposition.
    val button = remember(scope, sheetState) { DisconnectedSheetContent(scope, sheetState, acknowledge, 2) }
    // Swiping the sheet away or tapping outside it runs the same acknowledge, so every way out
    // ends on Home.
    ModalBottomSheet(onDismissRequest = { acknowledge() }, sheetState = sheetState) {
        LogiBottomSheetContent(
            title = stringResource(R.string.connection_observer_screen_disconnected_title),
            description = stringResource(R.string.connection_observer_screen_disconnected_description),
        ) { button.invoke(this, currentComposer, 0) }
    }
}
