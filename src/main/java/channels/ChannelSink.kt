@file:JvmName("ChannelSink")

package channels

import kotlinx.coroutines.channels.SendChannel

/**
 * SendChannel.trySend(element) for Java callers (its JVM name is mangled because it returns a
 * ChannelResult): sends without suspending, or drops the element when the channel is full or
 * closed; true when it was sent.
 */
fun send(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
