@file:JvmName("a_2")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// R8-merged compose-ui draw functions under an obfuscated name; only the members callers use are
// here.

/** Modifier.clip(shape). */
fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

/** Modifier.shadow(elevation dp, shape), clipping and colours at their defaults. */
fun h(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)
