package com.garnelix.companion_app.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.device.pairing.HomeScreenContent
import app.ui.compose.LogiScreen
import functions.OnClickAction

/**
 * The Home destination: the background, the "install device" option (to [showDeviceScanning]),
 * the "manage profiles" option (to [showProfileManagement]) and the version line. The body is
 * app.device.pairing.HomeScreenContent's home variant.
 */
@Composable
fun HomeScreen(
    showProfileManagement: () -> Unit,
    showDeviceScanning: () -> Unit,
) {
    // Keyed on both callbacks, so a new lambda from the nav graph replaces the one held by the
    // OnClickAction.
    val body = remember(showProfileManagement, showDeviceScanning) {
        // Any variant other than 0 is the home body: its first action installs, its second manages.
        HomeScreenContent(3, 1, OnClickAction { showDeviceScanning() }, OnClickAction { showProfileManagement() })
    }
    // The body is held untyped; the cast only restores its composable ColumnScope type.
    @Suppress("UNCHECKED_CAST")
    LogiScreen(content = body as @Composable ColumnScope.() -> Unit)
}
