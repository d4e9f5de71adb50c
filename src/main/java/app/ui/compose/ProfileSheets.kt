package app.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garnelix.companion_app.R
import kotlinx.coroutines.flow.StateFlow

/**
 * The profile name sheet. ADD: save the network under a name (starting from [initialName]).
 * EDIT: rename the saved profile, or ask to delete it ([onDelete]). Each change of the name goes
 * to [onNameChange] (which checks it against the saved names); while [nameTaken] holds true the
 * name is refused: an error shows and saving is off.
 */
@Composable
fun ProfileSheet(
    mode: EditMode,
    initialName: String,
    onDismiss: () -> Unit,
    onSave: (String) -> Unit,
    onDelete: (() -> Unit)? = null,
    onNameChange: ((String) -> Unit)? = null,
    nameTaken: StateFlow<Boolean>? = null,
) {
    var name by remember(initialName) { mutableStateOf(initialName) }
    val taken = nameTaken?.collectAsState()?.value ?: false
    val title = stringResource(
        if (mode == EditMode.ADD) R.string.profile_name_bottom_sheet_add_title else R.string.profile_name_bottom_sheet_edit_title
    )
    LogiBottomSheetContent(title = title) {
        OutlinedTextField(
            value = name,
            onValueChange = { name = it; onNameChange?.invoke(it) },
            modifier = Modifier.fillMaxWidth().testTag("ProfileSheet.name"),
            label = { Text(stringResource(R.string.profile_name_bottom_sheet_input_label)) },
            singleLine = true,
            isError = taken,
            supportingText = if (taken) {
                { Text(stringResource(R.string.profile_name_bottom_sheet_profile_already_exist)) }
            } else null,
        )
        Spacer(Modifier.height(16.dp))
        LogiPrimaryButton(
            stringResource(R.string.profile_name_bottom_sheet_save_button),
            onClick = { onSave(name.trim()) },
            modifier = Modifier.testTag("ProfileSheet.save"),
            enabled = name.isNotBlank() && !taken,
        )
        if (mode == EditMode.EDIT && onDelete != null) {
            TextButton(onClick = onDelete, modifier = Modifier.fillMaxWidth().testTag("ProfileSheet.delete")) {
                Text(stringResource(R.string.profile_name_bottom_sheet_delete_button), color = MaterialTheme.colorScheme.error)
            }
        }
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.profile_name_bottom_sheet_cancel_button))
        }
    }
}

/** Asks whether to delete the profile [profileName]; [onDelete] gets the name. */
@Composable
fun DeleteProfileSheet(profileName: String, onDelete: (String) -> Unit, onCancel: () -> Unit) {
    LogiBottomSheetContent(
        title = stringResource(R.string.profile_delete_bottom_sheet_title),
        description = stringResource(R.string.profile_delete_bottom_sheet_description, profileName),
    ) {
        Spacer(Modifier.height(16.dp))
        LogiPrimaryButton(
            stringResource(R.string.profile_delete_bottom_sheet_delete_button),
            onClick = { onDelete(profileName) },
            modifier = Modifier.testTag("DeleteProfileSheet.delete"),
        )
        TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.profile_name_bottom_sheet_cancel_button))
        }
    }
}
