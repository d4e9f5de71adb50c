package app.wifi.setup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import utils.DeviceUtils

/**
 * This will check whether the network is connected, and if not, retry max 10 times with 5 seconds delay
 * If connected, enable LNA only if lnaEnabled is true
 */
internal suspend fun WifiConnectionController.waitForNetworkConnection(scope: CoroutineScope) {
    var retryCount = 0
    val maxRetryCount = 10

    // Returns true once a final state is written to resultChannel, which ends the loop.
    suspend fun handleNetworkConnection(isConnected: Boolean): Boolean {
        return if (isConnected) {
            DeviceUtils.logDebug(scope, "connection - network connected! Will enable LNA: $canSkipEnableLna")
            // When lnaEnabled is false the LNA is never touched and Connected reports false.
            val isLnaEnabled = if (canSkipEnableLna) {
                scanUseCase.enable()
            } else {
                false
            }
            stateFlow.value = Connected(isLnaEnabled)
            true
        } else {
            // The count starts at 0 and checks up to 10 retries, so up to 11 checks happen, about
            // 55 seconds at 5 seconds each.
            if (retryCount >= maxRetryCount) {
                DeviceUtils.logDebug(scope, "connection - failed to connect after retries")
                stateFlow.value = Failed.INSTANCE
                true // Stop retrying if max retries reached
            } else {
                DeviceUtils.logDebug(scope, "connection - network not connected retry attempt: $retryCount")
                retryCount++
                false // Continue retrying if max retries not reached
            }
        }
    }

    // A cancelled scope returns without writing any state to resultChannel.
    if (!scope.isActive || retryCount > maxRetryCount) return

    // Even the first check waits 5 seconds, giving the device time to join the network.
    delay(5000) // Initial delay before entering the loop and for each retry
    var isConnected = observeUseCase.check()
    while (true) {
        if (handleNetworkConnection(isConnected)) break // Break out of the loop if connected or max retries reached

        // If not connected and retries are not yet maxed out, delay before the next retry
        if (!scope.isActive || retryCount > maxRetryCount) return

        delay(5000)
        isConnected = observeUseCase.check()
    }
}
