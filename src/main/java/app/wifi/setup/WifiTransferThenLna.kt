/*
 * Once the connection state is Connected, waits 1.5 seconds and then calls `onLnaEnabled` or
 * `onLnaDisabled` according to its `canSkipEnableLna` flag; any other state returns immediately.
 */
package app.wifi.setup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import utils.DeviceUtils

suspend fun wifiTransferThenLna(
    scope: CoroutineScope,
    state: ConnectionState,
    onLnaEnabled: () -> Unit,
    onLnaDisabled: () -> Unit,
) {
    if (state !is Connected) {
        return
    }
    DeviceUtils.logDebug(scope, "WiFi transferred successfully, moving on to LNA screen")
    delay(1500)

    if (state.canSkipEnableLna) {
        onLnaEnabled.invoke()
    } else {
        onLnaDisabled.invoke()
    }
}
