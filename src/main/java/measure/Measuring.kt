@file:JvmName("Measuring")

package measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** Measurable.measure(constraints) for Java callers holding the packed Constraints long. */
fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
