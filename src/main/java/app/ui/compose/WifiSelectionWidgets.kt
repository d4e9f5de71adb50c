package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LogiOptionsListItem
import com.garnelix.companion_app.R

// The Wi-Fi selection screen's own widgets, which its body (app.wifi.selection) calls under
// obfuscated names: o5.d_2.k, h4.c_2.C and p.e_2 kind 10.

/** The row that leads to typing a network in by hand (a hidden one, or one the device did not list). */
@Composable
fun AddNetworkManuallyItem(onClick: () -> Unit) {
    LogiOptionsListItem(
        LogiOptionsListElement(R.drawable.ic_plus, R.drawable.ic_chevron_right_gray,
            stringResource(R.string.wifi_selection_screen_add_network_manually), onClick, null),
    )
}

/** Shown while the device scans: a spinner over a line that says so. */
@Composable
fun WifiScanningIndicator(modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator(Modifier.size(32.dp))
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.wifi_selection_screen_scanning), style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onBackground)
    }
}

/** The heading over the options below the network list. */
@Composable
fun WifiOtherOptionsHeader() {
    Text(stringResource(R.string.wifi_selection_screen_other_options_label), Modifier.padding(start = 12.dp, top = 16.dp, bottom = 4.dp),
        style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onBackground)
}
