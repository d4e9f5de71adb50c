package theme

import androidx.compose.ui.text.TextStyle

/** The app's text styles. */
class AppTypography(val body: TextStyle) {
    companion object {
        /** The styles in use: body text in Compose's default style. */
        @JvmField
        val instance = AppTypography(TextStyle.Default)
    }
}
