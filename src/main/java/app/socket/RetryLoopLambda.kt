package app.socket

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the client's alive detector flow (RetryConfig variant 0): runs [runRetryLoop] with
 * the config. [completion] is the continuation slot of the compiled lambda; a new flow
 * collection always starts it afresh, so it is not kept.
 */
class RetryLoop(
    private val config: RetryConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<RoundEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RoundEvent>) {
        // This emits the config's round events into the collector. The flow completes when this
        // call returns.
        collector.runRetryLoop(config)
    }
}
