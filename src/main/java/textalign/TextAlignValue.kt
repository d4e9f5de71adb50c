package textalign

import androidx.compose.ui.text.style.TextAlign

/**
 * ui-text's TextAlign constants, boxed (as a nullable TextAlign parameter takes them); typed Any
 * because a value-class-typed property cannot be a JVM field.
 */
object TextAlignValue {
    /** TextAlign.Center (value 3). */
    @JvmField
    val CENTER: Any = TextAlign.Center
}
