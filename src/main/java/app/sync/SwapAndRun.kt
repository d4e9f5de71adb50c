package app.sync

import app.util.childJob
import app.util.joinJob
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Installs a new slot for this call in [slot], waits for the job of the
 * slot it replaced, then runs [body] with the new slot's value. Afterwards
 * the slot is cleared with a CAS, so that a later caller's install is kept.
 */
suspend fun CoroutineScope.swapAndRun(
    slot: AtomicReference<Slot?>,
    action: (CoroutineScope) -> Any?,
    body: suspend (Any?) -> Any?
): Any? {
    // The action runs before the swap, so its value exists before any earlier job is awaited.
    val mine = Slot(childJob(coroutineContext), action(this))
    // The body starts only after the replaced slot's job has finished.
    slot.getAndSet(mine)?.job?.let { joinJob(it) }
    try {
        return body(mine.value)
    } finally {
        while (true) { // clear the slot unless another call replaced it
            if (slot.compareAndSet(mine, null)) break
            // Another caller has installed its own slot, so leave it in place.
            if (slot.get() != mine) break
            // `slot.get() == mine` → retry CAS
        }
    }
}
