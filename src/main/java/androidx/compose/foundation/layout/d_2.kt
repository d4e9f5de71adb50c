@file:JvmName("d_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// R8-merged foundation-layout size functions under an obfuscated name; only the members callers
// use are here. Sizes are in dp.

/** Modifier.fillMaxWidth(): the shared fill-whole-width element. */
@JvmField
val a: Modifier = Modifier.fillMaxWidth()

/** Modifier.size(size): width and height both size dp. */
fun e(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.fillMaxHeight(): the shared fill-whole-height element. */
@JvmField
val b: Modifier = Modifier.fillMaxHeight()

/** Modifier.fillMaxSize(): the shared fill-whole-size element. */
@JvmField
val c: Modifier = Modifier.fillMaxSize()

/** Modifier.width(width). */
fun h(width: Float): Modifier = Modifier.width(width.dp)

/** Modifier.height(height). */
fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
