package channel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * kotlinx.coroutines' Channel as the Java code uses it under an invented name: events are offered
 * without suspending ([trySend], callable from Java) and received as a flow ([events]).
 */
class EventChannel(val channel: Channel<Any?>) {
    /** Channel.trySend: true when the event was queued. */
    fun trySend(event: Any?): Boolean = channel.trySend(event).isSuccess

    /** The queued events, each received once. */
    val events: Flow<Any?> get() = channel.receiveAsFlow()
}
