package h4

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * R8-outlined helpers under an invented name: ConstraintLayout links with default margins, and
 * resuming a continuation that may already have been completed or cancelled.
 */
object DeviceUtils {
    /** Top or bottom linked to a horizontal anchor, no margins. */
    @JvmStatic
    fun linkTopOrBottom(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) {
        // Uses linkTo's default margins, so there is no margin and no gone margin.
        anchorable.linkTo(anchor)
    }

    /** Start or end linked to a vertical anchor, no margins. */
    @JvmStatic
    fun linkStartOrEnd(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) {
        anchorable.linkTo(anchor)
    }

    /** Resumes with [value] unless the continuation is no longer active (done or cancelled). */
    @JvmStatic
    fun <T> resumeSafely(value: T, continuation: Continuation<T>) {
        // A completed CancellableContinuation throws if resumed again, so an inactive one is
        // skipped. A plain Continuation is resumed without this check.
        if (continuation is CancellableContinuation<T> && !continuation.isActive) return
        continuation.resume(value)
    }
}
