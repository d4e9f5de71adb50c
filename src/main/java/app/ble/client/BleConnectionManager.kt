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
import util.toResult
import v4.Logger
import app.ble.connection.BleGattManager

public class BleConnectionManager(
    context: Context,
) : ConnectionApi {

    val logger: Logger = LoggerFactory.create(BleConnectionManager::class.java.simpleName, null)

    val bleManager = BleGattManager(context)

    /**
     * The lambda reads onConnected when it is called, so a callback set later through
     * setOnConnected is still the one used.
     */
    val connector = ConnectionManager(bleManager) { address, payload -> onConnected(address, payload) }

    init {
        connector.run {
            // These lambdas also read the callback field at call time, so setters called after
            // construction take effect.
            connectionAction = { address, connected -> onStateChanged(address, connected) }
            onConnectionLost = { address -> onStateChanged(address, false) }
        }
    }

    private var onConnected: (String, Any?) -> Unit = { _, _ -> }

    private var onStateChanged: (String, Boolean) -> Unit = { _, _ -> }

    private var onDisconnected: (String, BleDisconnectReason) -> Unit = { _, _ -> }

    override fun discoveryConfig(): DiscoveryConfig = DiscoveryConfig.BLE

    override fun events(): Channel<Pair<String, String>> {
        // Each call makes a new channel and a new subscription. tryEmit does not suspend and its
        // result is ignored, so an event that cannot be buffered is lost.
        val channel = createChannel<Pair<String, String>>(extraBufferCapacity = 10)
        val emit: (Pair<String, String>) -> Unit = { pairEvent -> channel.tryEmit(pairEvent) }
        bleManager.client.localKey
            .observeOn(Schedulers.main())
            .subscribe(
                { pairEvent -> emit(pairEvent) },
                ErrorHandlers.DEFAULT,
            )
    return channel
    }

    override fun disconnect() {
        val manager = bleManager
        val managerLogger = manager.logger
        managerLogger.mark()
        managerLogger.log("disconnect()")
        val connection = manager.connection
        // Nulling the connection after close makes a repeated disconnect skip this block.
        if (connection != null) {
            connection.disconnect()
            connection.close()
            manager.connection = null
        }
        val receiver = manager.stateReceiver
        if (receiver != null) {
            manager.context.unregisterReceiver(receiver)
        }
    }

    override fun connect(address: String, pin: String, retry: Boolean, deviceDataPayload: ByteArray, callback: ConnectionCallback) {
       // Set again on every connect because disconnectDevice clears it.
       connector.connectionResultListener = { resultAddress, reason -> onDisconnected(resultAddress, reason) }
       val attempt = ConnectAttempt(callback, this, address, pin, deviceDataPayload)
       val attempts = connector.attempts
       // Without retries the attempt gets no retry budget
       val pending = PendingConnection(attempt, if (retry) connector.maxRetries else 0)
       connector.logger.log("Retries for Ble client connections are ${if (retry) "enabled" else "disabled"}!")
       // Stored before invoke so the attempt can find its pending entry. A second connect to the
       // same address replaces the earlier entry.
       attempts[address] = pending
       attempt.invoke()
    }

    override suspend fun sendPayload(address: String?, payload: ByteArray?): Result<Unit> {
        val error = bleManager.sendPayload(address, payload)
        return error.toResult()
    }

    override fun disconnectDevice(address: String, reason: BleDisconnectReason) {
        // Cleared first so that only the direct onDisconnected call below reports this reason.
        connector.connectionResultListener = null
        onDisconnected(address, reason)
        bleManager.logger.log("disconnect()")
        val connection = bleManager.connection
        if (connection != null) {
            connection.disconnect()
            connection.close()
            bleManager.connection = null
        }
    }

    override fun setOnConnected(callback: (String, Any?) -> Unit) {
        onConnected = callback
    }

    override fun setOnStateChanged(callback: (String, Boolean) -> Unit) {
        onStateChanged = callback
    }

    override fun setOnDisconnected(callback: (String, BleDisconnectReason) -> Unit) {
        onDisconnected = callback
    }
}
