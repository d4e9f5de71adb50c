/*
 * Offers a static text entry point that turns a nullable integer alignment into Compose's
 * TextAlign and hands it, with every other argument unchanged, to g0.z4_2.b. The composer and the
 * changed and defaults masks pass straight through.
 */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** material3 Text under the name some files use; the alignment comes as [text.TextAlign]'s value. */
object TextComponents {
    /**
     * JvmStatic with JvmName lets Java call TextComponents.text as a plain static method instead
     * of through INSTANCE.
     */
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: text.TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        // Values 1 to 6 pick Left, Right, Center, Justify, Start and End in that order, so 3
        // yields Center; a null textAlign or any other value gives null.
        val align = when (textAlign?.value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> null
        }
        g0.z4_2.b(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, align,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
        )
    }
}
