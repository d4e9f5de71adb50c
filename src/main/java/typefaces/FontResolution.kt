@file:JvmName("FontResolution")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package typefaces

import androidx.compose.runtime.State
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

// ui-text's font attributes and FontFamily.Resolver.resolve for Java callers: their JVM names are
// mangled (value-class types), so Java reaches them through these.

/** The span style's font style, boxed; null when it sets none. */
fun fontStyle(spanStyle: SpanStyle): Any? = spanStyle.fontStyle

/** The span style's font synthesis, boxed; null when it sets none. */
fun fontSynthesis(spanStyle: SpanStyle): Any? = spanStyle.fontSynthesis

/** The int value of a boxed FontSynthesis. */
fun value(fontSynthesis: Any): Int = (fontSynthesis as FontSynthesis).value

/** resolver.resolve(family, weight, FontStyle(style), FontSynthesis(synthesis)): the typeface state. */
fun resolve(resolver: FontFamily.Resolver, fontFamily: FontFamily?, fontWeight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolver.resolve(fontFamily, fontWeight, FontStyle(style), FontSynthesis(synthesis))
