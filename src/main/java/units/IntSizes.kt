package units

import androidx.compose.ui.unit.IntSize

/** compose-ui-unit's IntSize constants, boxed, for Java callers that store them in a state. */
object IntSizes {
    /** IntSize.Zero. */
    @JvmField
    val ZERO: Any = IntSize.Zero
}
