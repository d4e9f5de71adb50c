/*
 * Renders a list of option rows. LogiOptionsList chooses a lazy or a plain column, OptionsListRow
 * adds the divider and works out whether the row is enabled, and LogiOptionsListItem draws one
 * clickable row with optional icons. A row's onOptionSelected runs only when that row is enabled.
 */
@file:JvmName("OptionsListComponents")

package androidx.lifecycle

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose.LogiOptionsListElement

// The app's options list (LogiOptionsList) and its row (LogiOptionsListItem).

/**
 * A column of option rows, one per element, with dividers between them. [isEnabled] decides each
 * row's state (all enabled when not given). With [additionalContent] (items after the rows, e.g.
 * the Wi-Fi selection screen's "add by hand" option) the list is a lazy, scrolling one.
 */
@Composable
fun LogiOptionsList(
    modifier: Modifier = Modifier,
    items: List<LogiOptionsListElement>,
    isEnabled: ((LogiOptionsListElement) -> Boolean)? = null,
    additionalContent: (LazyListScope.() -> Unit)? = null,
) {
    // Only the lazy path can take extra content, which is appended after the rows in the same
    // scrolling list. The plain Column composes every row at once and does not scroll by itself.
    if (additionalContent != null) {
        LazyColumn(modifier.fillMaxWidth()) {
            // The index is passed on in both paths so that the first row skips its divider either
            // way.
            itemsIndexed(items) { index, element -> OptionsListRow(index, element, isEnabled) }
            additionalContent()
        }
    } else {
        Column(modifier.fillMaxWidth()) {
            items.forEachIndexed { index, element -> OptionsListRow(index, element, isEnabled) }
        }
    }
}

@Composable
private fun OptionsListRow(index: Int, element: LogiOptionsListElement, isEnabled: ((LogiOptionsListElement) -> Boolean)?) {
    // A divider is drawn above each row except index 0, so 3 rows get 2 dividers.
    if (index > 0) HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    // A missing isEnabled callback leaves every row enabled; otherwise the callback decides for
    // this element.
    LogiOptionsListItem(element = element, isEnabled = isEnabled?.invoke(element) ?: true)
}

/** One option: its left icon, its text and its right icon; a click calls the element's handler. */
@Composable
fun LogiOptionsListItem(
    element: LogiOptionsListElement,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val background = if (isSelected) MaterialTheme.colorScheme.secondaryContainer else androidx.compose.ui.graphics.Color.Transparent
    // The background and click come before alpha in the chain, so a disabled row dims only its
    // content. Because padding comes after clickable, the padded area also takes taps, and the row
    // is at least 56 dp tall including that padding.
    Row(
        modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .background(background)
            .clickable(enabled = isEnabled) { element.onOptionSelected.invoke() }
            .alpha(if (isEnabled) 1f else 0.5f)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An icon id of 0 means no icon, so painterResource is never called with it. The spacer
        // appears only alongside an icon, so the text otherwise starts at the padding.
        if (element.iconLeft != 0) {
            Image(painterResource(element.iconLeft), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(12.dp))
        }
        // weight(1f) lets the text fill the width left over, which pushes any right icon to the
        // row's end.
        Text(
            text = element.text,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface,
        )
        if (element.iconRight != 0) {
            Spacer(Modifier.width(12.dp))
            Image(painterResource(element.iconRight), contentDescription = null, modifier = Modifier.size(24.dp))
        }
    }
}

@Composable
fun OptionsListPreview() {
    // Both icon ids are 0 here, so the preview shows one text row with no icons and no divider.
    LogiOptionsList(items = listOf(LogiOptionsListElement(0, 0, "Option", {}, null)))
}
