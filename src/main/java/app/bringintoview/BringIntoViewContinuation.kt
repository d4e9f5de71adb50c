package app.bringintoview

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks the responder of [responderNode] to bring the child at [coordinates] into view, queueing
 * the request among the ones that are still pending.
 */
public class BringIntoViewContinuation(
    private val responderNode: BringIntoViewResponderNode,
    private val coordinates: p1.v_2,
    private val block: kotlin.jvm.functions.Function0<a1.d_2?>,
) {

    /**
     * Returns without suspending when there is no rectangle or it is already in view. Otherwise it
     * suspends until the queued request is resumed or cancelled.
     */
    public suspend fun invoke() {
        val responder = responderNode.responder
        val rectProvider = LocalRectProvider(responderNode, coordinates, block)
        val contentInViewNode = responder as t.n_2
        val rect = rectProvider.invoke()
        // Nothing to do without a rectangle or when it is already visible.
        if (rect == null || contentInViewNode.I0(contentInViewNode.M, rect)) {
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val request = t.i_2(rectProvider, continuation)
            val requestQueue = contentInViewNode.I
            // The rectangle is read again inside the suspension. If it is now null, the call
            // resumes at once and is never queued.
            val currentRect = rectProvider.invoke()
            if (currentRect == null) {
                continuation.resume(Unit)
                return@suspendCancellableCoroutine
            }
            continuation.invokeOnCancellation(t.u1_2(requestQueue, 1, request))

            val requests = requestQueue.a
            run enqueue@{
                // Insert after the newest pending request whose rectangle contains this one.
                for (index in (0..requests.t - 1).reversed()) {
                    // Pending requests whose rectangle has become null are skipped.
                    val otherRect = (requests.r[index] as t.i_2).a.invoke() as a1.d_2? ?: continue
                    val intersection = currentRect.e(otherRect)
                    // This rectangle lies wholly inside the other, so it is queued right after
                    // that request.
                    if (intersection == currentRect) {
                        requests.a(index + 1, request)
                        return@enqueue
                    }
                    if (intersection != otherRect) {
                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                        for (j in requests.t - 1 downTo index) {
                            (requests.r[j] as t.i_2).b.cancel(cause)
                        }
                    }
                }
                // No pending rectangle contains this one, so it goes to the front of the queue.
                requests.a(0, request)
            }
            if (!contentInViewNode.N) {
                contentInViewNode.J0()
            }
        }
    }
}
