/*
 * Emits retry rounds as an endless flow: after each timeoutMillis wait it emits ON_ROUND, spaced
 * by intervalMillis, until config.attempts reaches maxRetries, then emits ON_FINISH. Other code
 * may reset attempts, and only cancellation of the collector ends the loop.
 */
package app.socket

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RoundEvent>.runRetryLoop(
    config: RetryConfig
) {
    while (true) {
        delay(config.timeoutMillis)
        while (config.attempts < config.maxRetries) {
            emit(RoundEvent.ON_ROUND)
            config.attempts += 1
            delay(config.intervalMillis)
            // Leaves the round early once attempts has been reset to zero
            if (config.attempts == 0) break
        }
        if (config.attempts >= config.maxRetries) {
            config.logger.debug()
            emit(RoundEvent.ON_FINISH)
        }
    }
}
