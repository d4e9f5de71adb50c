/*
 * Suspends the caller by running delay with delayValue on the scheduler's timer.
 */
package app.ble.timer

public suspend fun delayCoroutine(scheduler: DelayScheduler, delayValue: Long) {
  scheduler.timer.run {
    delay(delayValue)
  }
}
