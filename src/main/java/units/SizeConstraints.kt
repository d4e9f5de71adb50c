@file:JvmName("SizeConstraints")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

import androidx.compose.ui.unit.Constraints

// compose-ui-unit's Constraints (a value class over a packed long) under an invented name, for
// Java callers that hold the packed long.

/** The packed long of a boxed Constraints. */
fun value(constraints: Any): Long = (constraints as Constraints).value

/**
 * Constraints.copy(minWidth, maxWidth, minHeight, maxHeight); bits 1, 2, 4 and 8 of defaults keep
 * the original's value for the parameter in that position.
 */
fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
    // For example, defaults 3 keeps the original minWidth and maxWidth and takes the given
    // heights.
    val c = Constraints(constraints)
    // copy validates its values, so a negative size or a minimum above its maximum throws.
    return c.copy(
        minWidth = if (defaults and 1 != 0) c.minWidth else minWidth,
        maxWidth = if (defaults and 2 != 0) c.maxWidth else maxWidth,
        minHeight = if (defaults and 4 != 0) c.minHeight else minHeight,
        maxHeight = if (defaults and 8 != 0) c.maxHeight else maxHeight,
    ).value
}

/**
 * Each accessor decodes the packed long; an unbounded maximum reads as Constraints.Infinity.
 */
fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
