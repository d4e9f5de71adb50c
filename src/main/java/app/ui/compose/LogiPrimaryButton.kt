package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's primary (filled) button, as wide as its place; a disabled one ignores taps. */
@Composable
fun LogiPrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    // The caller's modifier is applied first, so any size set there limits this full-width, 48 dp
    // tall button.
    Button(onClick = onClick, modifier = modifier.fillMaxWidth().height(48.dp), enabled = enabled) {
        Text(text)
    }
}
