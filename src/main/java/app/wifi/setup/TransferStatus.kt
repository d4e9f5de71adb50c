package app.wifi.setup

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.garnelix.companion_app.R

/**
 * The profile transfer screen's status, laid out in [scope]: a spinner while the settings go to
 * the device, and below it the message for [state] (in progress, connected, failed).
 */
@Composable
fun TransferStatus(scope: ConstraintLayoutScope, state: ConnectionState) = with(scope) {
    val (progress, message) = createRefs()
    if (state is InProgressState) {
        CircularProgressIndicator(Modifier.constrainAs(progress) {
            centerHorizontallyTo(parent); bottom.linkTo(message.top, 16.dp)
        })
    }
    val text = when (state) {
        is Connected -> R.string.transfer_connected
        is Failed -> R.string.transfer_failed
        else -> R.string.transfer_in_progress
    }
    Text(stringResource(text), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground,
        textAlign = TextAlign.Center,
        modifier = Modifier.testTag("TransferStatus.message").padding(horizontal = 24.dp).constrainAs(message) { centerTo(parent) })
}
