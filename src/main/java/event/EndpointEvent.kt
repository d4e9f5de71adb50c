package event

import app.ble.peripheral2.ServerListenerWithReason
import app.ble2.BleEndpoint

/**
 * An endpoint event for the device side's server listeners, as the action
 * IpcCallbackRegistration.invokeCallback runs on each listener's IPC interface.
 * Kind 1 (the only kind built, by LambdaDispatcher kind 23): the endpoint has connected.
 */
class EndpointEvent(val endpoint: BleEndpoint, val kind: Int) : (Any?) -> Unit {
    override fun invoke(listener: Any?) {
        when (kind) {
            1 -> (listener as ServerListenerWithReason).notifyEvent(endpoint)
        }
    }
}
