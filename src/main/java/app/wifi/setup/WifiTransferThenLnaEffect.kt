package app.wifi.setup

import kotlinx.coroutines.CoroutineScope

/**
 * The profile transfer screen's effect, keyed on the connection state: once the device is
 * connected, [wifiTransferThenLna] goes on to one step or the other ([onLnaEnabled] when Enable
 * LNA can be skipped, else [onLnaDisabled]).
 */
class WifiTransferThenLna(
    @JvmField val state: ConnectionState,
    @JvmField val onLnaEnabled: () -> Unit,
    @JvmField val onLnaDisabled: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = wifiTransferThenLna(scope, state, onLnaEnabled, onLnaDisabled)
}
