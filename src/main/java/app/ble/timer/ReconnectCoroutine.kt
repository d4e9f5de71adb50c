/*
 * Runs the scheduler timer's delayRange between 0 and delayValue, reversing the bounds when
 * reverseOrder is true.
 */
package app.ble.timer

public suspend fun reconnectCoroutine(
    reverseOrder: Boolean,
    scheduler: DelayScheduler,
    delayValue: Long,
) {
   scheduler.timer.run {
      if (!reverseOrder) delayRange(0, delayValue) else delayRange(delayValue, 0)
   }
}
