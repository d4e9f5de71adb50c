package ble.peripheral.client

import app.ble2.BleDisconnectReason
import app.ble2.BleEndpoint
import logging.DeviceUtils

/**
 * The app's listener for the client manager's connection events (registered through transaction
 * 6): a connection that came up is logged, one that ended is handed to [onDisconnected] with its reason.
 */
class ConnectionListenerImpl(private val onDisconnected: (BleEndpoint, BleDisconnectReason?) -> Unit) : ConnectionListenerStub() {
    override fun onConnected(endpoint: BleEndpoint?) {
        DeviceUtils.logMessage(this, "Connected to $endpoint")
    }

    /**
     * Reports the end of a connection; reason may be null.
     */
    override fun onConnectionResult(endpoint: BleEndpoint?, reason: BleDisconnectReason?) {
        DeviceUtils.logMessage(this, "Disconnected from $endpoint, reason: $reason")
        // A null endpoint is only logged, since the callback takes a non-null endpoint.
        if (endpoint != null) {
            onDisconnected(endpoint, reason)
        }
    }
}
