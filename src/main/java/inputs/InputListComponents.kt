package inputs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.compose.LogiInputListElement
import app.ui.compose.TextFieldChangeHandler
import androidx.compose.ui.text.input.TextFieldValue

/** The app's list of labelled text inputs, one row a LogiInputListElement. */
object InputListComponents {
    /** The rows one under another; each row keeps its own text and reports it on every change. */
    @JvmStatic
    @Composable
    fun LogiInputList(modifier: Modifier = Modifier, elements: List<LogiInputListElement>) {
        // The caller's modifier comes first in the chain, with fillMaxWidth after it.
        Column(modifier.fillMaxWidth()) {
            // The rows have no key, so each keeps its state by position. A row whose name changes
            // starts from empty text.
            elements.forEach { LogiInputListItem(it) }
        }
    }

    /**
     * One row: an outlined text field labelled with the element's name, its placeholder shown
     * while empty. The text goes to [onTextChanged], else to the element's own handler; with
     * [isPassword] or the element's hideInput the text is masked. A non-editable row is read-only
     * and focusing it hands its text to [onClick] (else the element's).
     */
    @JvmStatic
    @Composable
    fun LogiInputListItem(
        element: LogiInputListElement,
        showCaret: Boolean = true,
        isEnabled: Boolean = true,
        textColor: Long = Color.Unspecified.value.toLong(),
        onClick: ((String) -> Unit)? = null,
        onTextChanged: ((String) -> Unit)? = null,
        isPassword: Boolean = false,
    ) {
        // This is keyed by element.name and saved through TextFieldValue.Saver, so it survives
        // recreation. The first text is always empty, never taken from the element.
        val value = rememberSaveable(element.name, stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
        // An explicit onTextChanged wins over the element's handler. Either may be null, and then
        // changes go nowhere.
        @Suppress("UNCHECKED_CAST")
        val onChange = onTextChanged ?: element.onTextChanged as ((String) -> Unit)?
        @Suppress("UNCHECKED_CAST")
        val onTap = onClick ?: element.onClick as ((String) -> Unit)?
        val color = element.textInputColor ?: Color(textColor.toULong())
        // With showCaret false the cursor is drawn transparent rather than removed, so the field
        // still takes focus.
        val colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = color,
            unfocusedTextColor = color,
            cursorColor = if (showCaret) OutlinedTextFieldDefaults.colors().cursorColor else Color.Transparent,
        )
        // The handler is remembered per state and onChange, and rebuilt only when either changes.
        // A read-only row reports its current text to onTap each time it gains focus; an editable
        // row never calls onTap.
        OutlinedTextField(
            value = value.value,
            // Hands the new text to the row's handler, then keeps the new value.
            onValueChange = remember(value, onChange) { TextFieldChangeHandler(onChange, value, 0) }
                .let { handler -> { v: TextFieldValue -> handler.invoke(v); Unit } },
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).testTag(element.name)
                .onFocusChanged { if (it.isFocused && !element.isEditable) onTap?.invoke(value.value.text) },
            enabled = isEnabled,
            readOnly = !element.isEditable,
            label = { Text(element.name) },
            placeholder = { Text(element.placeholder) },
            singleLine = true,
            visualTransformation = if (isPassword || element.hideInput) PasswordVisualTransformation() else VisualTransformation.None,
            colors = colors,
        )
    }
}
