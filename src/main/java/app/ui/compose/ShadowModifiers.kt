@file:JvmName("ShadowModifiers")

package app.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Modifier.shadow(elevation dp, shape, clip), for Java callers. */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean): Modifier =
    modifier.shadow(elevation.dp, shape, clip)
