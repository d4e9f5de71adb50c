package runner

import app.socket.RoundEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The cold flow of an alive detector (kotlinx's flow { } builder, which R8 had renamed): each
 * collection runs [block] afresh with the collector.
 */
class RetryRunner(block: suspend (FlowCollector<RoundEvent>) -> Unit) : Flow<RoundEvent> by flow({ block(this) })
