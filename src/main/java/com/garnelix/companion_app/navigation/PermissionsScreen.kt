package com.garnelix.companion_app.navigation

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.setup.PermissionContent
import app.ui.compose.LogiScreen
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import functions.OnClickAction

/**
 * The Permissions destination: the page (app.setup.PermissionContent, page variant) with the
 * Bluetooth and location rows and the rationale, which calls [navigateHome] once both groups are
 * granted; below it, while some permission is still missing, the button (the button variant),
 * which asks for all of them at once.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionsScreen(navigateHome: () -> Unit) {
    // Built once, so rememberMultiplePermissionsState always gets the same list.
    val all = remember {
        // From API 31, Bluetooth scanning and connecting are runtime permissions of their own;
        // before that, BLUETOOTH plus location is asked for.
        if (Build.VERSION.SDK_INT >= 31) {
            listOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION")
        } else {
            listOf("android.permission.BLUETOOTH", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        }
    }
    val allState = rememberMultiplePermissionsState(all)
    val page = remember(navigateHome) { PermissionContent(3, 1, OnClickAction { navigateHome() }) }
    // Keyed on allState, so the request always goes through the current state holder.
    val button = remember(allState) { PermissionContent(3, 0, OnClickAction { allState.launchMultiplePermissionRequest() }) }
    LogiScreen {
        // The page takes the room the button leaves.
        Column(Modifier.weight(1f)) {
            @Suppress("UNCHECKED_CAST")
            (page as @Composable ColumnScope.() -> Unit)(this)
        }
        // The button shows until every permission in the list is granted, coarse location included
        // before API 31.
        @Suppress("UNCHECKED_CAST")
        AnimatedVisibility(visible = !allState.allPermissionsGranted, content = button as @Composable AnimatedVisibilityScope.() -> Unit)
    }
}
