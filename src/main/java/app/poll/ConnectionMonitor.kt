/*
 * Runs one ConnectionPoller for every gesture, for as long as the pointer input scope keeps
 * collecting gestures.
 */
package app.poll

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

class ConnectionMonitor(val manager: ClientBroadcastListener) {
    suspend operator fun invoke(session: PointerInputScope) {
        val poller = ConnectionPoller(manager)
        session.awaitEachGesture { poller(this) }
    }
}
