/*
 * Wraps a suspending Mutex.lock so sendPayload can run it inside withTimeout.
 */
package app.ble

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class MutexTimeoutWaiter(private val mutex: Mutex) {
    suspend operator fun invoke(scope: CoroutineScope) {
        mutex.lock()
    }
}
