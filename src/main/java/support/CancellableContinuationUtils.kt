@file:JvmName("CancellableContinuationUtils")

package support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

// Shared screen pieces and flow helpers under an invented name; only the members callers use are here.

/**
 * A screen's empty state (the scanning screen's "location is off"): an icon, a title and a
 * description, centred; with [actionLabel], a button under them that calls [onAction].
 */
@Composable
fun EmptyState(iconRes: Int, titleRes: Int, descriptionRes: Int, actionLabel: String? = null, onAction: (() -> Unit)? = null) {
    // Full width with fixed outer padding, and 12 dp between the icon, title, description and
    // button.
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // contentDescription is null because the icon is decorative; the title beside it carries
        // the meaning.
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(48.dp))
        Text(stringResource(titleRes), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(stringResource(descriptionRes), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        // The button appears only when both the label and the action are given; either one alone
        // shows no button.
        if (actionLabel != null && onAction != null) {
            TextButton(onClick = onAction) { Text(actionLabel) }
        }
    }
}

/** A view model's one-off events (a Channel) as the Flow a screen collects: each event once. */
fun <T> toComposeState(channel: Channel<T>): Flow<T> = channel.receiveAsFlow()
