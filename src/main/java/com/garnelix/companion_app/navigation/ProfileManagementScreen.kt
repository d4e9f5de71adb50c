package com.garnelix.companion_app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.bravebex.BraveBexViewModel
import app.settings.ScreenContent
import app.ui.compose.LogiScreen
import com.garnelix.common_utils.data.WiFiProfileModel
import com.garnelix.companion_app.R
import org.koin.androidx.compose.koinViewModel

/**
 * The saved profiles destination: the list (or the empty state), the rename sheet and the delete
 * sheet. With a [deviceName] (a device is being set up), a tap on a profile uses it
 * ([navigateNext]); without one (opened from Home), a tap opens the profile for renaming or
 * deleting. The body is app.settings.ScreenContent's profiles kind (1), over the profiles view
 * model Koin gives.
 */
@Composable
fun ProfileManagementScreen(
    deviceName: String?,
    navigateBack: () -> Unit,
    navigateNext: (WiFiProfileModel) -> Unit,
    viewModel: BraveBexViewModel = koinViewModel(),
) {
    // Rebuilt when deviceName changes, because a tap on a profile either uses it or opens it for
    // editing.
    val body = remember(viewModel, deviceName, navigateNext) {
        // The final 1 picks the profiles kind; navigateNext goes in unwrapped.
        ScreenContent(viewModel, deviceName, navigateNext, 0, 1)
    }
    // The body runs in a composable lambda of its own (its restart scope), with no "unchanged"
    // flags, as the app's compiled screen hands it to LogiScreen.
    LogiScreen(title = stringResource(R.string.profile_management_screen_title), onBack = navigateBack) {
        body.invoke(this, currentComposer, 0)
    }
}
