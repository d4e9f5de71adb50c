@file:JvmName("RoundedShapes")

package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** foundation's RoundedCornerShape(size: Dp) under an invented name; the radius is in dp. */
fun of(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
