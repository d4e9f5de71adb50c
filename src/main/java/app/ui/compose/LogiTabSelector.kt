/*
 * Draws a segmented tab control: a 40 dp rounded, outlined row split into equal-width cells, one
 * per option. The selected cell is filled with the primary colour and its label uses onPrimary;
 * the other cells use the surface colours. The chosen id lives in saveable state, so it survives
 * configuration changes.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * The app's tab selector: the options side by side, one of them selected (at first the one with
 * [initialSelectedId]); picking an option selects it and hands its id to [onSelected].
 */
@Composable
fun LogiTabSelector(
    modifier: Modifier = Modifier,
    options: List<TabSelectorOption>,
    onSelected: (Int) -> Unit,
    initialSelectedId: Int = options.first().optionId,
) {
    // rememberSaveable reads initialSelectedId only on first composition, so a later change to
    // that argument does not move the selection. The default options.first() throws on an empty
    // list, and an id matching no option leaves no cell highlighted.
    var selectedId by rememberSaveable { mutableIntStateOf(initialSelectedId) }
    val shape = RoundedCornerShape(8.dp)
    val colors = MaterialTheme.colorScheme
    // Clipping before the border keeps the cells' backgrounds inside the rounded corners.
    Row(modifier.fillMaxWidth().height(40.dp).clip(shape).border(1.dp, colors.outline, shape)) {
        options.forEach { option ->
            val selected = option.optionId == selectedId
            Box(
                Modifier.weight(1f).height(40.dp)
                    .background(if (selected) colors.primary else colors.surface)
                    .selectable(selected = selected, role = Role.Tab) {
                        // The local state is set before onSelected runs, so the highlight moves
                        // whatever the caller does. Tapping the already selected tab calls
                        // onSelected again with the same id.
                        selectedId = option.optionId
                        onSelected(option.optionId)
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    option.text,
                    color = if (selected) colors.onPrimary else colors.onSurface,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}
