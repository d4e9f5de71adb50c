/*
 * Lays out the shared body of a modal bottom sheet: a full-width column with 24 dp side and bottom
 * padding. It holds an optional title and an optional description, each followed by an 8 dp gap,
 * and then the caller's content in the same ColumnScope.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The body of the app's modal bottom sheets: an optional [title] and [description], then the
 * sheet's own [content] (fields, buttons) in a column with the sheets' padding.
 */
@Composable
fun LogiBottomSheetContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // navigationBarsPadding comes after the 24 dp bottom padding, so the system navigation bar
    // inset is added on top of that margin rather than replacing it.
    Column(modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 24.dp).navigationBarsPadding()) {
        if (title != null) {
            Text(title, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurface)
            Spacer(Modifier.height(8.dp))
        }
        // A null description adds neither text nor spacer, so the content starts right after the
        // title's gap, or at the very top when both are null.
        if (description != null) {
            Text(description, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.height(8.dp))
        }
        content()
    }
}
