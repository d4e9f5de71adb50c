package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours a screen's texts take from the theme. */
class AppColors(val textColor: Color) {
    /**
     * The local is static, so a new provided value recomposes everything under the provider, not
     * only its readers. That suits values that rarely change.
     */
    companion object {
        /** Provided by the theme; without a provider texts keep their style's colour (Unspecified). */
        val LocalAppColors = staticCompositionLocalOf { AppColors(Color.Unspecified) }

        /** The colours in effect at the composer's current position. */
        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun current(composer: Composer): AppColors = composer.consume(LocalAppColors)
    }
}
