package flow

import kotlinx.coroutines.flow.MutableSharedFlow

/** A hot stream of events that late collectors do not replay. */
typealias Channel<T> = MutableSharedFlow<T>

/** A [Channel] that buffers up to [extraBufferCapacity] events for slow collectors (tryEmit fails past that). */
fun <T> createChannel(extraBufferCapacity: Int): Channel<T> = MutableSharedFlow(extraBufferCapacity = extraBufferCapacity)
