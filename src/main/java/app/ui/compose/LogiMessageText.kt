package app.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A paragraph of explanatory text (e.g. a rationale) in the body style. */
@Composable
fun LogiMessageText(text: String, modifier: Modifier = Modifier) {
    // The onBackground colour suits text drawn directly on the screen background.
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onBackground)
}
