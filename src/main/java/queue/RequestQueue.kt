package queue

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.p0_2
import app.ble2.BleResultCode
import app.transport.RequestSender
import java.util.LinkedList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import v4.Logger2

/**
 * The client's outgoing request frames, sent one at a time in the order they were queued (the
 * same design as app.payload.PayloadSender): a frame is written only after the previous write
 * reported its result. Each result goes to [callback] as (id, status) on the main thread, except
 * for phony sends. cancel() is done by removing an id from [pending] (predicates.IdMatcher).
 */
class RequestQueue(@JvmField val sender: RequestSender) {
    @JvmField
    val logger: Logger2 = p0_2.b(RequestQueue::class.java.simpleName, null)

    @JvmField
    var callback: Function2<Any?, BleResultCode, Any?> = { _, _ -> Unit }

    @JvmField
    val pending = LinkedList<QueuedRequest>()

    private val handler = Handler(Looper.getMainLooper())

    /** The request being written; non-null while a write is in flight. */
    @Volatile
    private var current: QueuedRequest? = null

    fun send(id: Any, endpointId: String, payload: ByteArray, phony: Boolean) {
        logger.info("send() id = $id")
        // The frame is queued before sendNext, so it waits its turn behind any write in flight.
        pending.add(QueuedRequest(id, endpointId, payload, phony))
        sendNext()
    }

    private fun sendNext() {
        // Only one write is in flight at a time. A send made meanwhile stays queued until onSent.
        if (current != null) return
        // With an empty queue the chain stops until the next send.
        val request = pending.poll() ?: return
        current = request
        logger.info("sending payload with id = ${request.id} to endpoint ${request.endpointId}")
        sender.manager.scope.launch {
            // Results are posted to the main looper, so onSent, the callback and the next sendNext
            // all run on the main thread.
            val onResult: (BleResultCode) -> Unit = { status -> handler.post { onSent(request, status) } }
            try {
                // The sender resumes cont when the write finishes. The result itself arrives
                // through onResult.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    RequestSender.sendRequest(sender, request.endpointId, request.payload, onResult, cont)
                }
            } catch (e: Exception) {
                logger.error("sending payload with id = ${request.id} failed: $e")
                // A thrown send still reports a result. Without it current would stay set and no
                // later frame would be written.
                onResult(BleResultCode.ERR_SEND_PAYLOAD_FAILURE)
            }
        }
    }

    private fun onSent(request: QueuedRequest, status: BleResultCode) {
        logger.info("onPayloadSentResult() id = ${request.id} status = $status")
        // Cleared before sendNext, which returns at once while current is set.
        current = null
        // Phony frames advance the queue, but their result is never reported.
        if (!request.phony) {
            callback.invoke(request.id, status)
        }
        sendNext()
    }
}

/** One queued frame; [id] is the request id it answers to (a Short for client requests). */
class QueuedRequest(
    @JvmField val id: Any,
    @JvmField val endpointId: String,
    @JvmField val payload: ByteArray,
    @JvmField val phony: Boolean,
)
