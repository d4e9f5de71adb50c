@file:JvmName("PairingScreens")

package screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.connection.PairingLambda
import app.device.pairing.ErrorEthernetConnectedState
import app.device.pairing.ErrorNetworkAlreadySetupState
import app.device.pairing.HomeScreenContent
import app.device.pairing.InProgressState
import app.device.pairing.PairingScreenContent
import app.device.pairing.PairingState
import app.device.pairing.PairingViewModel
import app.device.pairing.ResolveStringLambda
import app.ui.compose.LogiScreen
import app.ui2.StateSetterLambda
import com.garnelix.companion_app.R
import functions.OnClickAction
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersHolder
import support.EmptyState

// The device pairing screen's composables (their restart lambdas are app.device.pairing's
// ScreenWrapperLambda and PairingContentLambda). Their bodies are not in the tree; written from
// their callers.

/**
 * The pairing destination for the device [deviceId] (listed as [deviceName]): pairing starts with
 * the view model; the screen shows its state, tells once that the device is connected, and on
 * success offers to select a network ([navigateToWiFiSelection]) or use a saved profile
 * ([navigateToProfileManagement]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun deviceSetupScreen(
    deviceId: String?,
    deviceName: String?,
    navigateBack: OnClickAction,
    navigateToProfileManagement: OnClickAction,
    navigateToWiFiSelection: OnClickAction,
    viewModel: PairingViewModel = koinViewModel(parameters = ResolveStringLambda(deviceId, 0) as () -> ParametersHolder),
) {
    val state by viewModel.state.collectAsState()
    val connected = remember { mutableStateOf(false) }
    // StateSetterLambda kind 4: the connection side effect shows the "connected" row.
    LaunchedEffect(viewModel) {
        val setter = StateSetterLambda(connected as androidx.compose.runtime.MutableState<Any?>, 4)
        viewModel.sideEffects.collect { setter.invoke(it) }
    }
    pairingScreen(deviceName ?: "", navigateBack, state, connected.value, navigateToWiFiSelection, navigateToProfileManagement)
}

/** The pairing screen titled [title] (the device's name): app.device.pairing.PairingScreenContent. */
@Composable
fun pairingScreen(
    title: String,
    onBack: OnClickAction,
    state: PairingState,
    connected: Boolean,
    onSelectNetwork: OnClickAction,
    onUseProfile: OnClickAction,
) {
    // The row (PairingLambda kind 8) words the message itself: it gets the device's name.
    val body = remember(connected, title, state, onSelectNetwork, onUseProfile) {
        PairingScreenContent(connected, title, 0, state, onSelectNetwork, onUseProfile)
    }
    LogiScreen(title = title, onBack = { onBack.invoke() }) {
        body.invoke(this, currentComposer, 0)
    }
}

/** Success: its line, then the options "select network" and "use profile" (HomeScreenContent variant 0). */
@Suppress("UNCHECKED_CAST")
@Composable
fun pairingSuccessContent(state: PairingState, onSelectNetwork: OnClickAction, onUseProfile: OnClickAction) {
    val options = remember(onSelectNetwork, onUseProfile) { HomeScreenContent(3, 0, onSelectNetwork, onUseProfile) }
    Text(
        stringResource(R.string.device_pairing_screen_success_title),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 24.dp),
    )
    Text(
        stringResource(R.string.device_pairing_screen_success_description),
        style = MaterialTheme.typography.bodyMedium,
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
    )
    AnimatedVisibility(visible = true, content = options as @Composable AnimatedVisibilityScope.() -> Unit)
}

/** Every state but success: pairing in progress, or what went wrong and what to do. */
@Composable
fun ColumnScope.pairingStatusContent(state: PairingState) {
    when (state) {
        is InProgressState -> {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(top = 48.dp))
            Text(
                stringResource(R.string.device_pairing_screen_in_progress),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp),
            )
        }
        is ErrorNetworkAlreadySetupState -> EmptyState(R.drawable.ic_error, R.string.device_pairing_screen_error_network_already_setup_title,
            R.string.device_pairing_screen_error_network_already_setup_description)
        is ErrorEthernetConnectedState -> EmptyState(R.drawable.ic_error, R.string.device_pairing_screen_error_ethernet_connected_title,
            R.string.device_pairing_screen_error_ethernet_connected_description)
        else -> EmptyState(R.drawable.ic_error, R.string.device_pairing_screen_error_generic_title,
            R.string.device_pairing_screen_error_generic_description)
    }
}

/** The "connected to [message]" row (PairingLambda kind 8) over the bottom of the screen's box while [visible]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun pairingOverlay(scope: androidx.compose.foundation.layout.a_2, visible: Boolean, message: String) {
    val row = remember(message) { PairingLambda(8, message) }
    AnimatedVisibility(
        visible = visible,
        modifier = scope.a(Modifier.fillMaxWidth(), Alignment.BottomCenter),
        content = row as @Composable AnimatedVisibilityScope.() -> Unit,
    )
}
