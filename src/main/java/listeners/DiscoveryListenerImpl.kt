package listeners

import app.ble2.BleEndpoint
import app.ble2.BleResultCode
import ble.peripheral.client.DiscoveryCallbackStub

/**
 * The app's discovery callback for the client manager's startDiscovery (transaction 1): each
 * endpoint found goes to [onFound], each discovery status (an error) to [onInfo].
 */
class DiscoveryListenerImpl(
    private val onFound: (BleEndpoint) -> Unit,
    private val onInfo: (BleResultCode?) -> Unit = {},
) : DiscoveryCallbackStub() {
    override fun onEndpointFound(endpoint: BleEndpoint?) {
        // A null endpoint is dropped, so onFound only ever receives non-null endpoints.
        if (endpoint != null) {
            onFound(endpoint)
        }
    }

    override fun onEndpointInfo(info: BleResultCode?) {
        // Null info is passed on as is, and the default onInfo ignores everything.
        onInfo(info)
    }
}
