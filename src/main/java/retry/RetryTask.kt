package retry

import app.socket.RetryConfig
import app.socket.RoundEvent
import app.socket.runRetryLoop
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the alive detector flow of RetryConfig variant 1 (the other of the two detector
 * classes R8 merged into RetryConfig). It runs the same shared loop as variant 0's
 * app.socket.RetryLoop (guess: runRetryLoop is the one top-level function both lambdas call).
 * [completion] is the continuation slot of the compiled lambda and is not kept.
 */
class RetryTask(
    private val config: RetryConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<RoundEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RoundEvent>) {
        collector.runRetryLoop(config)
    }
}
