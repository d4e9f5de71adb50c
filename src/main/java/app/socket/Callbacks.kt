package app.socket

import app.ble2.BleDisconnectReason
import app.ble2.BleResultCode

/** Told of a closed connection: the peer's address and why it closed. */
typealias ResultCallback = (String, BleDisconnectReason) -> Unit

/** Given the device data a peer sent: its address and the encoded endpoint. */
typealias BytesCallback = (String, ByteArray) -> Unit

/** Offered a connection error for an address; returns whether the caller's callback is told too. */
typealias ErrorCallback = (String, BleResultCode) -> Boolean
