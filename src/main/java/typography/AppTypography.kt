package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles under an invented name (the same styles the theme in app/theme holds as
 * StyleB1 and the like). Only body is here: the theme's B1 metrics, 15 sp text on a 28 sp line at
 * normal weight. The theme's own font family (ui/theme/Typography, Brown Pro) is not in the build
 * yet, so this style keeps the default family until it is.
 */
object AppTypography {
    /**
     * 15 sp text on a 28 sp line leaves 13 sp of leading. No font family is set, so the default
     * family applies.
     */
    @JvmField
    val body = Style(TextStyle(fontSize = 15.sp, lineHeight = 28.sp, fontWeight = FontWeight.Normal))

    /** A named style of the app's typography. */
    class Style(@JvmField val style: TextStyle)
}
