@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// R8-merged foundation-layout padding functions under an obfuscated name; only the members callers
// use are here. Sizes are in dp.

/** Modifier.padding(start, top, end, bottom); bits 1, 2, 4, 8 of defaults leave that side at 0 dp. */
fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        start = if (defaults and 1 != 0) 0.dp else start.dp,
        top = if (defaults and 2 != 0) 0.dp else top.dp,
        end = if (defaults and 4 != 0) 0.dp else end.dp,
        bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

/** Modifier.padding(horizontal, vertical). */
fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** Modifier.padding(horizontal, vertical); bits 1, 2 of defaults leave that pair at 0 dp. */
fun m(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )

/** Spacer(modifier), called with the Composer. */
fun c(modifier: Modifier, composer: androidx.compose.runtime.Composer) {
    // Wrapped in a lambda so it can be invoked with the given Composer. Passing 0 as changed
    // reports no parameter as unchanged. The Spacer takes only the room its modifier gives it.
    val spacer: @androidx.compose.runtime.Composable () -> Unit = { Spacer(modifier) }
    // The Compose compiler turns a @Composable () -> Unit into a (Composer, Int) -> Unit.
    @Suppress("UNCHECKED_CAST")
    (spacer as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
}

/** Modifier.padding(start, top, end, bottom). */
fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
