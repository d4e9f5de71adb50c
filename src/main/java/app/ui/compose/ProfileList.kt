/*
 * Renders the profile screen's content: a scrolling column with one tappable row per saved
 * profile, in the order storage.profiles yields them, plus a separate empty-state block. When a
 * device name is given, a line formatted with that name sits above the rows. Inset dividers
 * separate the rows, and each row hands its own profile object to the click callback.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garnelix.common_utils.data.BraveBexStorage
import com.garnelix.companion_app.R

/**
 * The saved profiles, one row each (name and network). A tap on a row goes to [onProfileClick]
 * (which uses the profile for the device [deviceName], or opens it for editing when there is no
 * device). With a device, a line above the list tells what a tap does.
 */
@Composable
fun ProfileList(deviceName: String?, storage: BraveBexStorage, onProfileClick: (com.garnelix.common_utils.data.WiFiProfileModel) -> Unit) {
    // The list sits in one verticalScroll column, so every row is composed at once rather than
    // lazily as it scrolls into view.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // With no device the tap opens the profile for editing, so the hint about using it is left
        // out.
        if (deviceName != null) {
            Text(
                stringResource(R.string.profile_management_screen_use_description, deviceName),
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // A divider goes only between rows: index 0 gets none, so three profiles draw two
        // dividers.
        storage.profiles.forEachIndexed { index, profile ->
            if (index > 0) HorizontalDivider(Modifier.padding(horizontal = 24.dp))
            // clickable comes before the padding, so the padded area takes the tap too. Every row
            // carries the same test tag, so tests find the rows as a group.
            Row(
                Modifier.fillMaxWidth().heightIn(min = 64.dp).clickable { onProfileClick(profile) }
                    .testTag("ProfileList.item").padding(horizontal = 24.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(profile.profileName, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
                    Text(profile.wifiModel.name, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}

/** What the profile screen shows when nothing is saved. */
@Composable
fun EmptyProfiles() {
    // For an empty list ProfileList draws only the optional device line, so the caller must check
    // the storage and show this block instead.
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.profile_management_screen_empty_title), style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface)
        Text(stringResource(R.string.profile_management_screen_empty_description), modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
