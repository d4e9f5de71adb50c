package g0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * material3 Icon(painter, contentDescription, modifier, tint) under an obfuscated name, in its
 * compiled form: the caller passes the Composer and the default mask (bit 2 modifier, bit 3 tint).
 */
object h1_2 {
    /**
     * changed is never read; the content is invoked with 0 instead.
     */
    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // A set bit 2 or a null modifier both give the plain Modifier. A set bit 3 ignores tint
        // and uses the ambient content colour.
        val icon: @Composable () -> Unit = {
            Icon(
                painter,
                contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        // The Compose compiler turns a @Composable () -> Unit into a (Composer, Int) -> Unit.
        @Suppress("UNCHECKED_CAST")
        (icon as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
