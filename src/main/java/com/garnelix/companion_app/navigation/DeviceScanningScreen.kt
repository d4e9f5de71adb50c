package com.garnelix.companion_app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ble2.BleEndpoint
import app.device.LocationSource
import app.device.ReceiverRegistrar
import app.scanner.ScanViewModel
import app.ui.compose.LogiScreen
import app.ui2.ScanScreenLambda
import com.garnelix.companion_app.R
import functions.OnClickAction
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The device scanning destination: while location is on, the devices the scan finds (the scan
 * runs while the screen is shown), a tap on one passing its id and shown name to [navigateNext];
 * while location is off, the "location is off" state instead. The body is
 * app.ui2.ScanScreenLambda's scan kind (1); the location-change receiver (ReceiverRegistrar
 * kind 1) reads the setting again whenever it changes.
 */
@Composable
fun DeviceScanningScreen(
    navigateBack: () -> Unit,
    navigateNext: (deviceId: String, deviceName: String) -> Unit,
    viewModel: ScanViewModel = koinViewModel(),
    location: LocationSource = koinInject(),
) {
    val context = LocalContext.current
    // Starts from the view model's reading; after that only the receiver's callback sets it, so
    // later changes to viewModel.locationEnabled are not followed here.
    var locationEnabled by remember { mutableStateOf(viewModel.locationEnabled.value) }
    DisposableEffect(context, location) {
        // Re-keyed on context and location: a change disposes the old registration before the new
        // one is made.
        ReceiverRegistrar(context, OnClickAction { locationEnabled = location.isLocationEnabled() }, 1).invoke(this)
    }
    // The nav graph hands in a new navigateNext at each recomposition: the body keeps the latest.
    val onPick by rememberUpdatedState(navigateNext)
    // Rebuilt when location turns on or off, which switches the body between the device list and
    // the location-off state.
    val body = remember(locationEnabled, viewModel) {
        // The body hands back untyped values: the endpoint must be a BleEndpoint and the name a
        // String, or the cast throws.
        ScanScreenLambda(locationEnabled, viewModel) { endpoint: Any?, name: Any? ->
            onPick((endpoint as BleEndpoint).id, name as String)
        }
    }
    LogiScreen(title = stringResource(R.string.device_scanning_screen_title), onBack = navigateBack) {
        body.invoke(this, currentComposer, 0)
    }
}
