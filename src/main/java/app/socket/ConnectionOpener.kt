package app.socket

import app.endpoint2.Payload
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import listener.ConnectionStateListener

/**
 * Launched on the TLS connection's scope once the handshake is done: hands every packet the device
 * sends to [SslSocketConnection.handlePayload]. Any packet shows the device is alive, so the alive
 * detector's round counter starts again from zero (guess: nothing else in the tree resets it, and
 * without a reset every connection would end after its first rounds of pings).
 */
class ConnectionOpener(
    private val connection: SocketConnection,
    private val owner: SslSocketConnection,
    private val ipAddress: String,
    private val callback: ConnectionStateListener,
    private val deviceDataPayload: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends for as long as the outbox flow runs. It returns only when that flow
        // completes or the scope is cancelled.
        connection.outbox.collect { packet ->
            (connection.aliveDetector?.first as? RetryConfig)?.attempts = 0
            // Every outbox item must be a Payload, because this cast fails for anything else.
            owner.handlePayload(packet as Payload, ipAddress, callback, deviceDataPayload)
        }
    }
}
