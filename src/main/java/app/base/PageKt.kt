@file:JvmName("PageKt")

package app.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.settings.CopyToastHandler
import app.settings.ProfilesViewModel
import app.settings.ScreenContent
import app.settings.ScreenState
import app.ui.compose.LogiScreen
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.compose.koinViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.LogiPrimaryButton
import com.garnelix.common_utils.data.WebConfigSettings
import com.garnelix.companion_app.R

/** The LNA summary while the settings load: a spinner. */
@Composable
fun renderLoading() {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // Tests find the spinner by this tag, so it must stay as it is.
        CircularProgressIndicator(Modifier.testTag("Page.loading"))
    }
}

/**
 * The LNA summary when the settings could not be read: the LNA image in a circle, a title, a
 * description and the retry button ([onRetry]).
 */
@Composable
fun renderError(onRetry: () -> Any?) {
    Column(Modifier.fillMaxSize().padding(36.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(76.dp).background(MaterialTheme.colorScheme.secondaryContainer, CircleShape), contentAlignment = Alignment.Center) {
            Image(painterResource(R.drawable.ic_lna_screen), "No lna config", Modifier.size(38.dp))
        }
        Text(stringResource(R.string.lna_summary_error_title), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center)
        Text(stringResource(R.string.lna_summary_error_description), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center)
        TextButton(onClick = { onRetry() }, modifier = Modifier.padding(top = 12.dp).testTag("Page.retry")) {
            Text(stringResource(R.string.lna_summary_error_button_retry))
        }
    }
}

/**
 * The LNA summary's settings (address, user name, password; the last two with a copy button that
 * puts the value on the clipboard and says so), then the button that goes on ([onNext]).
 */
@Composable
fun renderLoaded(settings: WebConfigSettings, onNext: () -> Unit) {
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    // Both handlers are keyed on the clipboard and the context, so they are rebuilt when either
    // changes. Kind 0 is the handler given the user name and kind 1 the one given the password.
    val copyUserName = remember(clipboard, context) { CopyToastHandler(clipboard, context, 0) }
    val copyPassword = remember(clipboard, context) { CopyToastHandler(clipboard, context, 1) }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        // A null setting leaves its row out, so a device with no password shows no password row.
        // The address row never has a copy button.
        settings.url?.let { Field(stringResource(R.string.lna_summary_url), it) }
        settings.username?.let { Field(stringResource(R.string.lna_summary_user_name), it) { copyUserName.invoke(it) } }
        settings.password?.let { Field(stringResource(R.string.lna_summary_password), it) { copyPassword.invoke(it) } }
        Spacer(Modifier.height(16.dp))
        LogiPrimaryButton(stringResource(R.string.lna_summary_done), onClick = onNext, modifier = Modifier.testTag("Page.next"))
    }
}

@Composable
private fun Field(label: String, value: String, onCopy: (() -> Unit)? = null) {
    Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
    Row(Modifier.fillMaxWidth().padding(bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(value, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface, modifier = Modifier.weight(1f))
        // Without onCopy the row has no button, and weight(1f) gives the value the whole width.
        if (onCopy != null) {
            TextButton(onClick = onCopy, modifier = Modifier.testTag("Page.copy")) { Text(stringResource(R.string.lna_summary_copy)) }
        }
    }
}

/**
 * The LNA summary page (NavGraph's LnaSummaryScreen): titled [label] (the device's name), with
 * [onSave] behind its back arrow. Its body (app.settings.ScreenContent kind 0) follows
 * [viewModel]'s state: loading, the error with its retry, or the settings, whose button goes on
 * ([onCancel]).
 */
@Composable
fun renderScreen(label: String?, onCancel: () -> Unit, onSave: () -> Unit, viewModel: ProfilesViewModel = koinViewModel()) {
    // The cast is not checked. The flow must carry ScreenState values, or reading the state fails.
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.uiStateFlow as StateFlow<ScreenState>).collectAsState()
    // The body is rebuilt only when the state, onCancel or the view model changes. This keeps the
    // lambda the same object across recompositions of the screen.
    val body = remember(state, onCancel, viewModel) { ScreenContent(state, onCancel, 0, viewModel) }
    // The back arrow runs onSave, while the body's button runs onCancel.
    LogiScreen(title = label, onBack = onSave) {
        // The body is a compiled (ColumnScope, Composer, changed) lambda.
        body.invoke(this, currentComposer, 0)
    }
}
