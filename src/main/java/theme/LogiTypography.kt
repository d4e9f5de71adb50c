package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text styles some screens name: labelMedium is a 12 sp medium-weight label (material3's metrics). */
class LogiTypography(@JvmField val labelMedium: TextStyle) {
    companion object {
        /**
         * 12 sp text on a 16 sp line leaves 4 sp of leading. Letter spacing adds 0.5 sp per
         * character.
         */
        @JvmField
        val DEFAULT = LogiTypography(TextStyle(fontSize = 12.sp, lineHeight = 16.sp, letterSpacing = 0.5.sp, fontWeight = FontWeight.Medium))
    }
}
