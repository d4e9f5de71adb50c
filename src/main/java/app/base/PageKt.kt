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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
        CircularProgressIndicator(Modifier.testTag("Page.loading"))
    }
}

/** The LNA summary when the settings could not be read: a retry button ([onRetry]). */
@Composable
fun renderError(onRetry: () -> Any?) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        LogiPrimaryButton(stringResource(R.string.lna_enablement_error_button), onClick = { onRetry() }, modifier = Modifier.testTag("Page.retry"))
    }
}

/** The LNA summary's settings (address, user name, password), then the button that goes on ([onNext]). */
@Composable
fun renderLoaded(settings: WebConfigSettings, onNext: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        settings.url?.let { Field(stringResource(R.string.lna_summary_url), it) }
        settings.username?.let { Field(stringResource(R.string.lna_summary_user_name), it) }
        settings.password?.let { Field(stringResource(R.string.lna_summary_password), it) }
        Spacer(Modifier.height(16.dp))
        LogiPrimaryButton(stringResource(R.string.sheet_settings_button), onClick = onNext, modifier = Modifier.testTag("Page.next"))
    }
}

@Composable
private fun Field(label: String, value: String) {
    Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
    Text(value, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface,
        modifier = Modifier.padding(bottom = 12.dp))
}
