package com.garnelix.companion_app.navigation

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.bluetooth2.BluetoothStateViewModel
import app.diagnostics.DiagnosticsTask
import app.ui.compose.LogiBottomSheetContent
import app.ui.compose.LogiPrimaryButton
import app.ui2.StateSetterLambda
import com.garnelix.companion_app.R
import coroutines.CancellableContinuationUtils
import functions.OnClickAction
import org.koin.androidx.compose.koinViewModel

/**
 * Drawn over every destination: while the phone's Bluetooth is off it covers the screen with a
 * notice and a button that asks the system to turn Bluetooth on. The view model reads the adapter
 * when it is made and again on each state change that the adapter's receiver reports
 * (DiagnosticsTask 13); each reading reaches the "Bluetooth off" state through StateSetterLambda 3.
 */
@Composable
fun StatusOverlay(viewModel: BluetoothStateViewModel = koinViewModel()) {
    val context = LocalContext.current
    // Starts false, so nothing covers the screen before the first reading comes in.
    val bluetoothOff = remember { mutableStateOf(false) }
    // Keyed on the state holder; kind 3 writes each reading into bluetoothOff.
    val onState = remember(bluetoothOff) {
        @Suppress("UNCHECKED_CAST")
        StateSetterLambda(bluetoothOff as MutableState<Any?>, 3)
    }
    // Collects for as long as this view model stays; a new view model restarts the collection.
    LaunchedEffect(viewModel) { viewModel.stateChannel.events.collect { onState.invoke(it) } }
    // Kind 13 has the view model read the adapter again; one wrapper is kept per view model.
    val readAgain = remember(viewModel) { OnClickAction { DiagnosticsTask(13, viewModel).invoke() } }
    CancellableContinuationUtils.observeState(context, readAgain, currentComposer, 0, 0)

    if (bluetoothOff.value) {
        // Registered only while the notice shows. The result is ignored: the next adapter reading
        // clears the notice.
        val enable = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        Box(
            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
                // Takes the taps so that the screen below can't be used meanwhile.
                .clickable(remember { MutableInteractionSource() }, null) {},
            contentAlignment = Alignment.Center,
        ) {
            LogiBottomSheetContent(
                title = stringResource(R.string.status_overlay_bluetooth_off_title),
                description = stringResource(R.string.status_overlay_bluetooth_off_description),
            ) {
                // Kind 14 sends the system's request to turn Bluetooth on through this launcher.
                LogiPrimaryButton(stringResource(R.string.status_overlay_bluetooth_off_button), onClick = {
                    @Suppress("UNCHECKED_CAST")
                    DiagnosticsTask(14, enable as androidx.activity.result.ActivityResultLauncher<Intent>).invoke()
                })
            }
        }
    }
}
