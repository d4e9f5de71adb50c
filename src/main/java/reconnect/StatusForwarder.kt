package reconnect

import app.ble2.BleResultCode

/** Hands an endpoint's connection status on to [onStateChanged] as a transport result code. */
class StatusForwarder(val onStateChanged: (endpointId: String, status: BleResultCode) -> Unit)
