package com.garnelix.companion_app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.compose.LogiScreen
import app.wifisetup.WifiDetailsScreen
import com.garnelix.common_utils.data.EapType
import com.garnelix.common_utils.data.PeapPhase2
import com.garnelix.common_utils.data.WiFiModel
import com.garnelix.companion_app.R

/**
 * The Wi-Fi details destination: a network typed in by hand (a hidden one, when [wifiName] is
 * null) or an EAP network picked from the list. Holds the form's values; the body
 * (app.wifisetup.WifiDetailsScreen) draws the form and, on Connect, hands the built WiFiModel to
 * [navigateNextToTransferProfile].
 */
@Composable
fun WiFiDetailsScreen(
    deviceId: String,
    deviceName: String,
    wifiName: String?,
    navigateBack: () -> Unit,
    navigateNextToTransferProfile: (WiFiModel) -> Unit,
) {
    // Seeded from wifiName only once. What is typed lives here across recompositions; a later
    // wifiName does not reset it.
    val ssid: MutableState<String?> = remember { mutableStateOf(wifiName) }
    // null stands for "no EAP": a plain (open or WPA2) network.
    val eapType: MutableState<EapType?> = remember { mutableStateOf(null) }
    val certificate: MutableState<Pair<String, ByteArray>?> = remember { mutableStateOf(null) }
    val peapIdentity: MutableState<String?> = remember { mutableStateOf(null) }
    val peapPassword: MutableState<String?> = remember { mutableStateOf(null) }
    // The phase-2 picker starts on MSCHAPV2, the method it falls back to.
    val peapPhase2: MutableState<PeapPhase2?> = remember { mutableStateOf(PeapPhase2.MSCHAPV2) }
    val tlsIdentity: MutableState<String?> = remember { mutableStateOf(null) }
    val certificatePassword: MutableState<String?> = remember { mutableStateOf(null) }
    val networkPassword: MutableState<String?> = remember { mutableStateOf(null) }
    // System back goes the same way as the top bar's back.
    BackHandler(onBack = navigateBack)
    // Not keyed on the states: each holder is made once, and the body reads their current values
    // when it runs.
    val body = remember(wifiName, navigateNextToTransferProfile) {
        WifiDetailsScreen(
            ssid, eapType, certificate, peapIdentity, peapPassword, peapPhase2, tlsIdentity,
            certificatePassword, networkPassword, wifiName, navigateNextToTransferProfile,
        )
    }
    // A hidden network has no name yet, so the title falls back to the generic one.
    LogiScreen(
        title = wifiName ?: stringResource(R.string.wifi_details_screen_title),
        onBack = navigateBack,
    ) {
        // The body is a compiled (ColumnScope, Composer, changed) lambda: called with the
        // composer in hand, its state reads belong to this content lambda's restart scope.
        body.invoke(this, currentComposer, 0)
    }
}
