@file:JvmName("MinSizes")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textlayout

import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

/**
 * foundation's TextFieldSize.computeMinSize: the size of one line of default text in the style,
 * as a packed IntSize (width in the high 32 bits, height in the low 32).
 */
fun compute(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long =
    computeSizeForDefaultText(style = style, density = density, fontFamilyResolver = fontFamilyResolver).packedValue
