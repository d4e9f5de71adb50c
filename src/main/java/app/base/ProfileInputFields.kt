@file:JvmName("ProfileInputFields")

package app.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.compose.EditMode
import app.ui.compose.ProfileEditIconContent
import kotlinx.coroutines.flow.StateFlow

/**
 * A labelled one-line text field; every change goes to [onValueChange]. [hideInput] masks the
 * text (the sheet's "Password" preview uses it with its default, false). Written plainly: the
 * body is not in the tree.
 */
@Composable
fun InputField(modifier: Modifier, label: String, onValueChange: (String) -> Unit, hideInput: Boolean) {
    // The text starts empty whatever the caller holds. rememberSaveable keeps what was typed
    // across configuration changes.
    var text by rememberSaveable { mutableStateOf("") }
    OutlinedTextField(
        value = text,
        onValueChange = { text = it; onValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (hideInput) PasswordVisualTransformation() else VisualTransformation.None,
    )
}

/**
 * The profile name field: labelled [label]; each change goes to [onValueChange], the keyboard's
 * done action hands the text to [onDone], losing focus hands it to [onFocusLost]. In EDIT mode the
 * edit icon (ProfileEditIconContent kind 0) trails the field and calls [onIconClick]; while
 * [nameTaken] holds true the field shows an error and the "already exists" message
 * (ProfileEditIconContent's other kind). Written plainly: the body is not in the tree.
 */
@Composable
fun ProfileInputField(
    mode: EditMode, label: String, onIconClick: () -> Unit, onValueChange: (String) -> Unit,
    onDone: (String) -> Unit, onFocusLost: (String) -> Unit, nameTaken: StateFlow<Boolean>,
) {
    var text by rememberSaveable { mutableStateOf("") }
    // The last known focus state, so a blur is reported only after the field really had focus. The
    // first, unfocused callback reports nothing.
    var focused by rememberSaveable { mutableStateOf(false) }
    // This one value drives both isError and both ProfileEditIconContent kinds, so the error look
    // and the message change together.
    val taken by nameTaken.collectAsState()
    OutlinedTextField(
        value = text,
        onValueChange = { text = it; onValueChange(it) },
        modifier = Modifier.fillMaxWidth().onFocusChanged {
            // The old value must be read before it is overwritten, or a lost focus is never seen.
            if (focused && !it.isFocused) onFocusLost(text)
            focused = it.isFocused
        },
        label = { Text(label) },
        singleLine = true,
        isError = taken,
        keyboardActions = KeyboardActions(onDone = { onDone(text) }),
        trailingIcon = if (mode == EditMode.EDIT) {
            { androidx.compose.foundation.layout.Box(Modifier.clickable(onClick = onIconClick)) { ProfileEditIconContent(0, taken).invoke(androidx.compose.runtime.currentComposer, 0) } }
        } else null,
        supportingText = { ProfileEditIconContent(1, taken).invoke(androidx.compose.runtime.currentComposer, 0) },
    )
}
