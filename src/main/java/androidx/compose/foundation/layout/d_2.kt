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
