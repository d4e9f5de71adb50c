package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's text styles. */
class AppTypography(val body: TextStyle, @JvmField val small: TextStyle = body) {
    /**
     * small falls back to body, so instance uses the default style for both. DEFAULT sets 12 sp
     * text on a 16 sp line.
     */
    companion object {
        /** The styles in use: body text in Compose's default style. */
        @JvmField
        val instance = AppTypography(TextStyle.Default)

        /** The styles the screens' small print takes (e.g. the version line): 12 sp. */
        @JvmField
        val DEFAULT = AppTypography(TextStyle.Default, TextStyle(fontSize = 12.sp, lineHeight = 16.sp))
    }
}
