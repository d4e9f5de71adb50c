package app.socket

import app.ble2.BleDisconnectReason
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import listener.ConnectionStateListener

/**
 * The alive detector of a TLS connection, launched on the owner's scope: collects the rounds of
 * [retryConfig]'s flow, pinging the device on each ON_ROUND; on ON_FINISH (the device missed every
 * round) [callback] hears the connection is lost and the owner closes it with
 * HEART_BEAT_FAILURE. (R8 merged this collector into app.connection.ConnectionMonitor as kind 1;
 * that file is not in the build, so the collector stands here.)
 */
class PoolConnector(
    private val retryConfig: RetryConfig,
    private val connection: SocketConnection,
    private val owner: SslSocketConnection,
    private val callback: ConnectionStateListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each round event is fully handled before the next one is collected. This loop ends only
        // when the retry flow completes.
        retryConfig.runner.collect { event ->
            when (event) {
                // The ping is the UTF-8 bytes of "ping". Any packet coming back resets the round
                // count in ConnectionOpener.
                RoundEvent.ON_ROUND -> connection.sendPacket("ping".toByteArray(Charsets.UTF_8))
                RoundEvent.ON_FINISH -> {
                    // A socket that lost its peer address has nothing left to close.
                    val address = connection.socket.inetAddress?.hostAddress ?: return@collect
                    owner.logger.d()
                    // The listener is told of the loss before the owner closes the connection, so
                    // it hears of it even if closing throws.
                    callback.onConnectionLost(address)
                    owner.closeConnection(address, BleDisconnectReason.HEART_BEAT_FAILURE)
                }
            }
        }
    }
}
