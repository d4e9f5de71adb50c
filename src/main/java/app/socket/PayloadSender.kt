package app.socket

import app.endpoint2.Payload

/**
 * Queues the payload on the outbox, suspending while the flow cannot take it.
 */
internal suspend fun SocketConnection.sendPayload(payload: Payload) {
    outbox.emit(payload)
}

/**
 * The coroutine body that queues one received packet on the connection's outbox (launched by the
 * packet parser's callback, ActionLambda case 25). [completion] is the continuation slot of the
 * compiled lambda and is not kept.
 */
class PayloadSender(
    private val connection: SocketConnection,
    private val payload: Payload,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        connection.sendPayload(payload)
    }
}
