@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("TextStyles")

package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Text style helpers for Java callers (colours and text units as their packed longs).

/** n sp, packed. */
fun sp(value: Int): Long = value.sp.packedValue

/** n sp, packed. */
fun sp(value: Double): Long = value.sp.packedValue

/** Font(resId, weight, style); style 1 is italic. */
fun font(resId: Int, weight: FontWeight, style: Int): Font =
    Font(resId, weight, if (style == 1) FontStyle.Italic else FontStyle.Normal)

/** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight); 0 means unspecified. */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long): TextStyle =
    TextStyle(
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontSize = if (fontSize == 0L) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else TextUnit(letterSpacing),
        lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else TextUnit(lineHeight),
    )

/** material3's Typography with bodyLarge and labelLarge set, the other styles the library's. */
fun typography(bodyLarge: TextStyle, labelLarge: TextStyle): androidx.compose.material3.Typography =
    androidx.compose.material3.Typography(bodyLarge = bodyLarge, labelLarge = labelLarge)

/** style.copy(color = color), with the colour as its packed long (Java can't call TextStyle.copy). */
fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))
