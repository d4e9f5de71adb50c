package app.wifi.setup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** WifiConnectionController's start: sends the chosen network to the device ([applyWifiNetwork]). */
class ApplyWifiNetwork(
    private val controller: WifiConnectionController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.applyWifiNetwork(scope)
    }
}
