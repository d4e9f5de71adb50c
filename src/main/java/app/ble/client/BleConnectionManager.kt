/*
 * Implements a BLE ConnectionApi on top of a BleGattManager and a ConnectionManager, forwarding
 * the connector's events to handler lambdas that the set*Handler methods replace. connect2 arms a
 * listener that turns a lost link into onDisconnected with NETWORK_CONNECTION_LOST, then starts a
 * ConnectAttempt registered under its address. Incoming responses reach callers through
 * getStatusFlow, while disconnect and closeConnection tear down the GATT connection.
 */
package app.ble.client

import android.content.Context
import androidx.lifecycle.LoggerFactory
import app.ble2.BleDisconnectReason
import app.ble2.DiscoveryConfig
import attempts.ConnectAttempt
import flow.Channel
import flow.createChannel
import handlers.ErrorHandlers
import schedulers.Schedulers
import transport.ConnectionApi
import transport.ConnectionCallback
import mapping.ResultCodes
import v4.Logger
import app.ble.connection.BleGattManager
import app.ble2.BleResultCode
import app.endpoint2.Payload
import app.socket.BytesCallback
import app.socket.ErrorCallback
import app.socket.ResultCallback
import ble.payload.BytePayload
import nearby.bluetooth.BluetoothError

public class BleConnectionManager(
    context: Context,
) : ConnectionApi {

    @JvmField
    val logger: Logger = LoggerFactory.create(BleConnectionManager::class.java.simpleName, null)

    val bleManager = BleGattManager(context)

    val connector = ConnectionManager(bleManager, EndpointAction(this, 1))

    init {
        connector.run {
            // The address must be a String and the status a BluetoothError, or the casts throw;
            // the converted code goes to whichever onStateChanged handler is current, and its
            // Boolean result is dropped.
            onEvent = { address, status -> onStateChanged(address as String, ResultCodes.toBleResultCode(status as BluetoothError)) }
            // The listener is invoked only while set, so before the first connect2 call a lost
            // link is not reported.
            onClientDisconnected = { address -> connectionResultListener?.invoke(address as String, BleDisconnectReason.NETWORK_CONNECTION_LOST) }
            // A device that connected and authenticated is reported with its (empty) device data.
            onClientConnected = sendCallback
        }
    }

    @JvmField var onConnected: (String, Any?) -> Unit = { _, _ -> }

    /**
     * Until setErrorHandler replaces it, every event is accepted by returning true.
     */
    private var onStateChanged: (String, BleResultCode) -> Boolean = { _, _ -> true }

    @JvmField var onDisconnected: (String, BleDisconnectReason) -> Unit = { _, _ -> }

    /** Reports the loss of the link; unset by closeConnection so that only its own reason is reported. */
    private var connectionResultListener: ((String, BleDisconnectReason) -> Unit)? = null

    override fun getConnectionType(): DiscoveryConfig = DiscoveryConfig.BLE

    /**
     * Each call creates a new channel with 10 extra buffer slots and opens its own subscription to
     * the client's responses.
     */
    override fun getStatusFlow(): Channel<Any> {
        val channel = createChannel<Any>(extraBufferCapacity = 10)
        val emit: (Any) -> Unit = { pairEvent -> channel.tryEmit(pairEvent) }
        // Each response must be a BytePayload; its text and payload are repackaged as a Payload
        // and delivered on the main scheduler.
        bleManager.client.responses.map<Any> { Payload((it as BytePayload).text, it.payload) }
            .observeOn(Schedulers.main())
            .subscribe(
                { pairEvent -> emit(pairEvent) },
                ErrorHandlers.DEFAULT,
            )
    return channel
    }

    /**
     * The connection is disconnected before it is closed, and both fields are nulled afterwards,
     * so a repeated call skips both steps; the receiver is unregistered only while one is set.
     */
    override fun disconnect() {
        val manager = bleManager
        val managerLogger = manager.log
        managerLogger.trace()
        managerLogger.log("disconnect()")
        val connection = manager.connection
        if (connection != null) {
            connection.disconnect()
            connection.close()
            manager.connection = null
        }
        val receiver = manager.stateReceiver
        if (receiver != null) {
            manager.context.unregisterReceiver(receiver)
            manager.stateReceiver = null
        }
    }

    override fun connect2(address: String, pin: String, retry: Boolean, deviceDataPayload: ByteArray, callback: ConnectionCallback) {
       // Each connect2 call re-arms the lost-link listener that closeConnection clears.
       connectionResultListener = { resultAddress, reason -> onDisconnected(resultAddress, reason) }
       val attempt = ConnectAttempt(callback, this, address, pin, deviceDataPayload)
       val attempts = connector.pendingConnections
       // Without retries the attempt gets no retry budget
       val pending = ConnectionHolder(attempt, if (retry) connector.maxRetries else 0)
       connector.logger.log("Retries for Ble client connections are ${if (retry) "enabled" else "disabled"}!")
       attempts[address] = pending
       attempt.invoke()
    }

    override suspend fun doConnect(address: String, payload: ByteArray): BleResultCode {
        val error = bleManager.sendPayload(address, payload)
        // A null result from sendPayload is reported as ERR_SEND_PAYLOAD_FAILURE; any other error
        // is converted as it is.
        return ResultCodes.toBleResultCode(error ?: BluetoothError.ERR_SEND_PAYLOAD_FAILURE)
    }

    override fun closeConnection(address: String, reason: BleDisconnectReason) {
        connectionResultListener = null
        // The caller's reason is reported before the link is torn down; unlike disconnect(), the
        // state receiver stays registered.
        onDisconnected(address, reason)
        bleManager.log.log("disconnect()")
        val connection = bleManager.connection
        if (connection != null) {
            connection.disconnect()
            connection.close()
            bleManager.connection = null
        }
    }

    override fun setEndpointHandler(callback: BytesCallback) {
        // The data passed to onConnected must be a ByteArray, or the cast throws before callback
        // runs.
        onConnected = { address, data -> callback(address, data as ByteArray) }
    }

    override fun setErrorHandler(callback: ErrorCallback) {
        onStateChanged = callback
    }

    override fun setDisconnectHandler(callback: ResultCallback) {
        onDisconnected = callback
    }
}
