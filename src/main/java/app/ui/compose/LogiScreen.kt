/*
 * Builds a screen's frame: a full-size column on the theme background, an optional 56 dp top bar,
 * and a body column weighted to take all the height the bar leaves. The bar's row holds a back
 * button or a 12 dp spacer, then the title stretched by weight, so any actions sit at the right
 * edge.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garnelix.companion_app.R

/**
 * The app's screen scaffold: a top bar (a back arrow when [onBack] is given, the [title] when
 * given, then [actions]) over the screen body, a column that fills the rest of the screen.
 * The bar is left out when there is neither a title nor a back action nor actions.
 */
@Composable
fun LogiScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    onBack: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // Any one of the three parameters is enough to draw the bar; with none of them, the body
        // starts at the top of the screen.
        if (title != null || onBack != null || actions != null) {
            Row(
                Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (onBack != null) {
                    // The test tag lets UI tests find and press the back button.
                    IconButton(onClick = onBack, modifier = Modifier.testTag("LogiScreen.back")) {
                        Icon(
                            painterResource(R.drawable.ic_left_arrow),
                            contentDescription = "back",
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.onBackground,
                        )
                    }
                } else {
                    // Without a back button, this spacer plus the row's 4 dp padding indents the
                    // title 16 dp from the edge.
                    Spacer(Modifier.width(12.dp))
                }
                // A null title still yields an empty weighted Text, which keeps the actions pushed
                // to the end. A long title is cut to one line with an ellipsis.
                Text(
                    text = title ?: "",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.onBackground,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Actions run in this Row's scope, so they can use RowScope modifiers and are
                // centred vertically with the title.
                actions?.invoke(this)
            }
        }
        // weight(1f) gives the body whatever height the bar leaves, or the full screen when there
        // is no bar.
        Column(Modifier.fillMaxWidth().weight(1f), content = content)
    }
}
