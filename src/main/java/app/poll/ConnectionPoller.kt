/*
 * Watches each stylus or eraser press and takes the pointer over once it moves beyond the
 * handwriting slop before the long-press timeout, while manager.isEnabled() holds. Lifting,
 * consumption elsewhere or a long press ends the watch without consuming anything; a takeover
 * consumes every later event of that pointer in the Initial pass, ahead of descendants.
 */
package app.poll

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

class ConnectionPoller(val manager: ClientBroadcastListener) {

    suspend operator fun invoke(session: AwaitPointerEventScope) {
        val lastSample = session.awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
        // Only stylus and eraser pointers are tracked
        if (lastSample.type != PointerType.Stylus && lastSample.type != PointerType.Eraser) {
            return
        }
        val inBounds = lastSample.position.x >= 0f && lastSample.position.x < session.size.width &&
            lastSample.position.y >= 0f && lastSample.position.y < session.size.height
        // The Main pass is used only for a down outside the bounds when manager does not prefer
        // the Initial pass; bounds are half-open, so x equal to the width counts as outside.
        val mode = if (!manager.preferInitialPass && !inBounds) PointerEventPass.Main else PointerEventPass.Initial

        var match: PointerInputChange?
        while (true) {
            val samples = session.awaitPointerEvent(mode)
            match = samples.changes.firstOrNull { match -> !match.isConsumed && match.id == lastSample.id && match.pressed }
            if (match == null) break

            // Measured from the first down, since lastSample never advances; with a 400 ms
            // timeout, a sample 400 ms after the down gives up.
            val elapsed = match.uptimeMillis - lastSample.uptimeMillis
            if (elapsed >= session.viewConfiguration.longPressTimeoutMillis) {
                match = null
                break
            }
            if ((match.position - lastSample.position).getDistance() > session.viewConfiguration.handwritingSlop) {
                break
            }
        }

        if (match != null && manager.isEnabled()) {
            match.consume()
            // Consume the rest of this pointer's events
            while (true) {
                val samples = session.awaitPointerEvent(PointerEventPass.Initial)
                val change = samples.changes.firstOrNull { change -> !change.isConsumed && change.id == lastSample.id && change.pressed }
                    ?: return
                change.consume()
            }
        }
    }
}
