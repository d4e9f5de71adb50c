package app.link

import app.ble2.BleDisconnectReason
import app.ble2.BleResultCode

/**
 * The three event hooks of a device link (the client communicator): data the device sends when a
 * connection is made, a disconnect, and a failed connect. A failure hook returns true when the
 * failure is final for the caller, false when it started a retry on its own.
 */
interface ConnectionEvents {
    fun setOnDisconnect(callback: (String, BleDisconnectReason) -> Unit)

    /**
     * The returned Boolean decides whether the caller treats the failure as final.
     */
    fun setOnConnectionFailure(callback: (String, BleResultCode) -> Boolean)

    /**
     * Called for each connection with the bytes the device sent.
     */
    fun setOnDeviceData(callback: (String, ByteArray) -> Unit)
}
