package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.garnelix.common_utils.data.WifiNetworkListModel
import com.garnelix.companion_app.R

/** The app's modal bottom sheet over [sheetState], in the container colour [containerColor] (a packed Color). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetHost(onDismiss: () -> Unit, sheetState: SheetState, containerColor: Long, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = Color(containerColor.toULong()), content = content)
}

/** A sheet that asks one thing: [title], [description], a confirm button and a cancel button. */
@Composable
fun ConfirmSheet(title: String, description: String, confirmText: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
    LogiBottomSheetContent(title = title, description = description) {
        Spacer(Modifier.height(16.dp))
        LogiPrimaryButton(confirmText, onClick = onConfirm, modifier = Modifier.testTag("ConfirmSheet.confirm"))
        TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.sheet_cancel_button)) }
    }
}

/** The Enable LNA screen's sheet that asks whether to leave the setup. */
@Composable
fun SettingsSheet(onConfirm: () -> Unit, onCancel: () -> Unit) = ConfirmSheet(
    stringResource(R.string.sheet_settings_title), stringResource(R.string.sheet_settings_description),
    stringResource(R.string.sheet_settings_button), onConfirm, onCancel,
)

/** The Enable LNA screen's question whether to save the network as a profile. */
@Composable
fun LocationSheet(onConfirm: () -> Unit, onCancel: () -> Unit) = ConfirmSheet(
    stringResource(R.string.sheet_location_title), stringResource(R.string.sheet_location_description),
    stringResource(R.string.sheet_location_button), onConfirm, onCancel,
)

/** Tells that the phone has no screen lock; confirming opens the security settings. */
@Composable
fun InsecureLockSheet(onConfirm: () -> Unit, onCancel: () -> Unit) = ConfirmSheet(
    stringResource(R.string.sheet_insecure_lock_title), stringResource(R.string.sheet_insecure_lock_description),
    stringResource(R.string.sheet_insecure_lock_button), onConfirm, onCancel,
)

/** Asks the password of the secured network [network]; [onSubmit] gets the network and the password. */
@Composable
fun PasswordSheet(network: WifiNetworkListModel, onDismiss: () -> Unit, onSubmit: (WifiNetworkListModel, String) -> Unit) {
    var password by remember(network) { mutableStateOf("") }
    LogiBottomSheetContent(title = network.wifiApName) {
        OutlinedTextField(
            value = password, onValueChange = { password = it }, singleLine = true,
            label = { Text(stringResource(R.string.sheet_password_label)) },
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth().testTag("PasswordSheet.password"),
        )
        Spacer(Modifier.height(16.dp))
        LogiPrimaryButton(stringResource(R.string.sheet_password_connect), onClick = { onSubmit(network, password) },
            modifier = Modifier.testTag("PasswordSheet.connect"), enabled = password.isNotEmpty())
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.sheet_cancel_button)) }
    }
}
