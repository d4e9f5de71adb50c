@file:JvmName("EnableLnaPageKt")

package app.base

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.setup.SetupContent
import app.setup.WiFiSetupViewModel
import app.ui.compose.LogiPrimaryButton
import app.ui.compose.LogiScreen
import com.garnelix.common_utils.data.WiFiModel
import com.garnelix.companion_app.R
import functions.OnClickAction
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import widgets.StatusType

/**
 * The Enable LNA page (NavGraph's EnableLnaScreen) for the device [label], once it is on the
 * network [model]. Its body (app.setup.SetupContent) follows [viewModel]'s state: the offer to
 * turn the device's web config on, then loading, success or the error with its retry. On success
 * a network that is not a saved profile yet ([isUsingExistingProfile] false) is offered to be
 * saved (under "<ssid> - MMM d" unless another name is typed) before [onNext]; a saved one goes
 * on at once. Back asks whether to leave the setup ([onHome]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun wifiNetworkItem(
    label: String,
    model: WiFiModel,
    isUsingExistingProfile: Boolean,
    onNext: () -> Unit,
    onHome: () -> Unit,
    viewModel: WiFiSetupViewModel = koinViewModel { parametersOf(model) },
) {
    // Work launched on this scope is cancelled when the page leaves the composition.
    val scope = rememberCoroutineScope()
    // Each sheet has a visibility flag and a sheet state, and SetupContent gets both.
    val leaveVisible = remember { mutableStateOf(false) }
    val saveQuestionVisible = remember { mutableStateOf(false) }
    val saveSheetVisible = remember { mutableStateOf(false) }
    // With partial expansion skipped, the sheets open fully.
    val leaveSheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val saveQuestionSheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val saveSheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // System back and the top-bar back only show the leave question. Leaving happens through
    // onHome from that sheet.
    val askToLeave = { leaveVisible.value = true }
    BackHandler(onBack = askToLeave)
    // The body is rebuilt when any key changes. model is a key, so a new model.name is picked up,
    // and the onNext and onHome wrappers never call stale lambdas.
    val body = remember(viewModel, isUsingExistingProfile, onNext, onHome, model) {
        // The save offer is on only when the network is not already a saved profile.
        SetupContent(
            viewModel, !isUsingExistingProfile, OnClickAction { onNext() }, saveQuestionVisible, leaveVisible, leaveSheet,
            saveQuestionSheet, saveSheetVisible, saveSheet, scope, OnClickAction { onHome() }, model.name,
        )
    }
    LogiScreen(title = label, onBack = askToLeave) {
        // The body is a compiled (ColumnScope, Composer, changed) lambda.
        body.invoke(this, currentComposer, 0)
    }
}

/** The offer to turn the device's web config on: title, description, an info box and the button ([onEnable]). */
@Composable
fun LnaOffer(onEnable: () -> Unit) = Column(Modifier.fillMaxSize()) {
    // weight(1f) lets the scrolling text take the leftover height, which keeps the button pinned
    // below it.
    Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.lna_enable_title), Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center)
        Text(stringResource(R.string.lna_enable_description), Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, top = 12.dp),
            style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center)
        // Modifier order matters here: the outer 24dp is margin, then the background, then the
        // inner 12dp around the text.
        Text(stringResource(R.string.lna_enable_info_box), Modifier.padding(24.dp).fillMaxWidth()
            .background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(8.dp)).padding(12.dp),
            style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSecondaryContainer)
    }
    Column(Modifier.padding(horizontal = 48.dp, vertical = 16.dp)) {
        // Tests find the button by this tag, so keep it stable.
        LogiPrimaryButton(stringResource(R.string.lna_enable_button), onClick = onEnable, modifier = Modifier.testTag("EnableLna.enable"))
    }
}

/** Where enabling stands ([status]): the image, its message and, on an error, the retry button ([onRetry]). */
@Composable
fun LnaStatus(status: StatusType, onRetry: (() -> Unit)?) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(R.drawable.ic_enabling_lna), null, Modifier.padding(bottom = 24.dp).size(120.dp))
        // There is no else branch, so a new StatusType value will not compile until it gets a
        // message here.
        val message = when (status) {
            StatusType.LOADING -> R.string.lna_enablement_loading
            StatusType.SUCCESS -> R.string.lna_enablement_success
            StatusType.ERROR -> R.string.lna_enablement_error
        }
        Text(stringResource(message), Modifier.padding(horizontal = 48.dp).testTag("EnableLna.status"),
            style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center)
        Spacer(Modifier.size(16.dp))
        // Without onRetry even an error shows no button.
        if (status == StatusType.ERROR && onRetry != null) {
            TextButton(onClick = onRetry, modifier = Modifier.testTag("EnableLna.retry")) { Text(stringResource(R.string.lna_enablement_error_button)) }
        }
    }
}
