@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// R8-merged foundation functions under an obfuscated name; only the members callers use are here.

/** Modifier.background(color, shape), the colour as its packed long. */
fun c(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
