package app.socket

import app.endpoint2.Payload

/**
 * Queues the payload on the outbox, suspending while the flow cannot take it.
 */
internal suspend fun SocketConnection.sendPayload(payload: Payload) {
    outbox.emit(payload)
}
