@file:JvmName("IconComposables")

package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Material 3's Icon(painter, contentDescription, modifier, tint) under an invented name; the tint
 * is the packed Color long, as the callers hold it.
 */
@Composable
fun icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    // toULong keeps the packed bits, so a value read from Color.value round-trips exactly. The
    // default tint is the surrounding content colour.
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}
