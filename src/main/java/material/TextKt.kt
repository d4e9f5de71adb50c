@file:JvmName("TextKt")

package material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// material3's Text under the name the app's Java lambdas import, with its colour and text units
// as their packed longs (0 = unspecified) and its value-class options as plain objects, so Java
// can call it; it hands on to androidx.compose.material3.Text.

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = 0L,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = TextStyle.Default,
) = androidx.compose.material3.Text(
    text,
    modifier,
    if (color == 0L) Color.Unspecified else Color(color.toULong()),
    if (fontSize == 0L) TextUnit.Unspecified else TextUnit(fontSize),
    fontStyle as FontStyle?,
    fontWeight,
    fontFamily,
    if (letterSpacing == 0L) TextUnit.Unspecified else TextUnit(letterSpacing),
    textDecoration,
    textAlign as TextAlign?,
    if (lineHeight == 0L) TextUnit.Unspecified else TextUnit(lineHeight),
    TextOverflow(overflow),
    softWrap,
    maxLines,
    minLines,
    onTextLayout ?: {},
    style,
)
