package app.ipc.connection

import app.ble2.BleDisconnectReason
import app.ble2.BleResultCode
import app.ble2.DiscoveryConfig
import app.socket.BytesCallback
import app.socket.ErrorCallback
import app.socket.ResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import listener.ConnectionStateListener

/**
 * The client side of one transport to the device, as app.socket.SslSocketConnection (the NETWORK
 * transport) implements it: connect to an address and authenticate with the device data, send a
 * payload to the connected address, close, and report through the handlers. Packets from the
 * device other than its device data come out of the status flow.
 */
interface Connection {
    /** Packets received from the device (app.endpoint2.Payload), other than its device data. */
    fun getStatusFlow(): MutableSharedFlow<Any>

    /** Closes the current connection, if any (reason UNKNOWN). */
    fun disconnect()

    /**
     * BLE or NETWORK, the same values DeviceUtils.transportOf gives for an address.
     */
    fun getConnectionType(): DiscoveryConfig

    /** Told when a connection closes. */
    fun setDisconnectHandler(callback: ResultCallback)

    /** Offered each connection error first; its result says whether the connect callback hears of it. */
    fun setErrorHandler(callback: ErrorCallback)

    /** Given the device data of each device that connected. */
    fun setEndpointHandler(callback: BytesCallback)

    /** Connects to [address] ("host" or "host:port"); [callback] hears of success or failure. */
    fun connect2(address: String, pin: String, isICTCCompatible: Boolean, deviceDataPayload: ByteArray, callback: ConnectionStateListener)

    /** Sends [deviceDataPayload] (any packet) to the connected device and returns how that went. */
    suspend fun doConnect(ipAddress: String, deviceDataPayload: ByteArray): BleResultCode

    /**
     * Closes the link to ipAddress and names the reason, where disconnect uses UNKNOWN.
     */
    fun closeConnection(ipAddress: String, reason: BleDisconnectReason)
}
