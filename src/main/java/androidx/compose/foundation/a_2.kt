@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// R8-merged foundation functions under an obfuscated name; only the members callers use are here.

/** Modifier.background(color, shape), the colour as its packed long. */
fun c(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/**
 * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) in its
 * compiled form: bit n of [defaults] set means parameter n takes its default.
 */
fun b(
    painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?,
    alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
    colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) {
    // Example: defaults 20 (binary 10100) sets bits 2 and 4, so modifier and contentScale take
    // their defaults.
    fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
    // A null modifier, alignment or contentScale also falls back to its default, even with its bit
    // clear. colorFilter has no default bit and passes through as given.
    val content: @androidx.compose.runtime.Composable () -> Unit = {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = if (isDefault(2) || modifier == null) Modifier else modifier,
            alignment = if (isDefault(3) || alignment == null) androidx.compose.ui.Alignment.Center else alignment,
            contentScale = if (isDefault(4) || contentScale == null) androidx.compose.ui.layout.ContentScale.Fit else contentScale,
            alpha = if (isDefault(5)) androidx.compose.ui.graphics.DefaultAlpha else alpha,
            colorFilter = colorFilter,
        )
    }
    // The Compose compiler turns a @Composable () -> Unit into a (Composer, Int) -> Unit.
    @Suppress("UNCHECKED_CAST")
    (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
}

/** rememberScrollState(), called with the Composer. */
fun j(composer: androidx.compose.runtime.Composer): ScrollState {
    // Wrapped in a lambda so it can be invoked with the given Composer. The remembered state
    // belongs to this call's position in the composition.
    val remembered: @androidx.compose.runtime.Composable () -> ScrollState = { rememberScrollState() }
    // The Compose compiler turns a @Composable () -> T into a (Composer, Int) -> T.
    @Suppress("UNCHECKED_CAST")
    return (remembered as Function2<androidx.compose.runtime.Composer, Int, ScrollState>).invoke(composer, 0)
}

/** Modifier.verticalScroll(state). */
fun m(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
