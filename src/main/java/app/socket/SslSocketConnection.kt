/*
 * Opens a TLS client socket to a device and routes what arrives over it. connect2 splits the
 * address into host and port, refuses a second attempt for the same address or while a socket is
 * live, then creates, connects and handshakes the socket; completion is handled by a
 * SocketHandshakeListener. Received payloads reach handlePayload, which either republishes them on
 * the status flow or registers the device and sends device data through doConnect. Every failure
 * is offered to errorHandler, whose Boolean decides whether the caller's callback also hears of
 * it. The volatile fields socket, socketConnection, scope and disconnectReason are shared across
 * threads and are cleared or replaced on close.
 */
package app.socket

import app.ble2.BleDisconnectReason
import app.ble2.BleEndpoint
import app.ble2.BleHwModel
import app.ble2.BleResultCode
import app.ble2.DiscoveryConfig
import app.connection2.EndpointRegistry
import app.ipc.connection.ProtocolException
import app.ipc.connection.TransportUtils
import app.endpoint2.Payload
import app.socket.SocketConnection
import listener.ConnectionStateListener as ConnectionCallback
import settings.AppSettings
import analytics.AnalyticsManager
import app.advertise.DeviceAdvertisementParser
import app.ipc.connection.Connection
import app.tls.TlsSocketSource
import app.ipc.connection.SocketConfig
import java.io.IOException
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking

class SslSocketConnection(
    private val socketSource: TlsSocketSource,
    @JvmField val config: SocketConfig,
    private val endpointStore: EndpointRegistry,
    private val payloadCodec: DeviceAdvertisementParser,
    @JvmField val statusReporter: AnalyticsManager,
    private val secureSettings: AppSettings
) : Connection {

    @JvmField val logger = LoggerFactory.getLogger(this::class.java.simpleName, null)

    /**
     * With no replay, an emit made while nothing collects is dropped; with collectors, emit
     * suspends only after 10 values are waiting in the buffer.
     */
    private val statusFlow = MutableSharedFlow<Any>(extraBufferCapacity = 10)
    /**
     * doConnect needs this to be set by other code; closeSocket resets it to null.
     */
    @Volatile
    @JvmField var socketConnection: SocketConnection? = null

    /**
     * Set as soon as createSocket succeeds, before connecting, so that disconnect and closeSocket
     * can reach a socket that is still handshaking.
     */
    @Volatile
    private var socket: SSLSocket? = null
    private val connectingAddresses = ConcurrentHashMap.newKeySet<String>()  // This is to have track of addresses that are in processing. This to avoid connecting to the same device

    /**
     * Replaced after every closeConnection, because a cancelled scope cannot start new coroutines.
     */
    @Volatile
    @JvmField var scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Volatile
    @JvmField var disconnectReason: BleDisconnectReason? = null

    @Volatile
    private var disconnectHandler: ResultCallback =
        CallbackStubs.ignoreResultCallback as ResultCallback

    @Volatile
    private var endpointHandler: BytesCallback =
        CallbackStubs.ignoreBytesCallback as BytesCallback

    /**
     * Its Boolean result decides whether callback.onError is also called for a failure.
     */
    @Volatile
    private var errorHandler: ErrorCallback =
        CallbackStubs.acceptAllCallback as ErrorCallback

    override fun getStatusFlow(): MutableSharedFlow<Any> = statusFlow

    /**
     * Acts only on an open, connected socket, closing it by its peer address with reason UNKNOWN;
     * otherwise it does nothing.
     */
    override fun disconnect() {
        logger.debug()
        if (socket?.isClosed == false && socket?.isConnected == true) {
            socket?.inetAddress?.hostAddress?.let {
                closeConnection(it, BleDisconnectReason.UNKNOWN)
            }
        }
    }

    override fun getConnectionType(): DiscoveryConfig = DiscoveryConfig.NETWORK
    override fun setDisconnectHandler(callback: ResultCallback) {
        disconnectHandler = callback
    }

    override fun setErrorHandler(callback: ErrorCallback) {
        errorHandler = callback
    }

    override fun setEndpointHandler(callback: BytesCallback) {
        endpointHandler = callback
    }

    override fun connect2(address: String, pin: String, isICTCCompatible: Boolean, deviceDataPayload: ByteArray, callback: ConnectionCallback) {
        logger.info("connect($address)")

        // resetting disconnection reason
        disconnectReason = null

        // Already in connecting process
        if (connectingAddresses.contains(address)) {
            // This case goes straight to the callback and analytics without consulting
            // errorHandler.
            val info = BleResultCode.ERR_ALREADY_CONNECTING
            callback.onError(address, info)
            logger.debug()
            statusReporter.reportStatus(info)
            return
        }

        val encryptorPort = TransportUtils.getCommunicatorPort(secureSettings)

        var callbackIp = address
        var callbackPort = encryptorPort

        try {
            val addressWithPort = "//$address"
            val uri = URI(addressWithPort)
            callbackIp = uri.host
            val customPort = uri.port
            callbackPort = if (customPort != -1) customPort else encryptorPort
        } catch (e: Exception) {
            val details = e.toString()
            throw ProtocolException("Unable to extract IP with port notation: address $address, details: $details)")
        }

        if (socket?.isClosed == false && socket?.isConnected == true) {
            // errorHandler is asked about ERR_CONNECT_FAILED, but the callback receives
            // ERR_ALREADY_CONNECTED.
            if (errorHandler(callbackIp, BleResultCode.ERR_CONNECT_FAILED))
                callback.onError(
                    address,
                    BleResultCode.ERR_ALREADY_CONNECTED
                )
            logger.debug()
            return
        }

        connectingAddresses.add(address)
        // Blocks the calling thread through socket creation, TCP connect and the TLS handshake.
        runBlocking {
            val sslSocket = createSocket(address, callback)
            if (sslSocket != null) {
                socket = sslSocket
                connectSocket(sslSocket, callbackIp, callbackPort, deviceDataPayload, callback)
            }
            // The mark is removed whether or not the connection attempt succeeded, since both
            // steps catch their own exceptions.
            connectingAddresses.remove(address)
        }
    }

    fun connectSocket(
        sslSocket: SSLSocket,
        host: String,
        port: Int,
        deviceDataPayload: ByteArray,
        callback: ConnectionCallback
    ) {
        try {
            logger.debug()
            sslSocket.connect(InetSocketAddress(host, port))
            // The listener must be registered before startHandshake so that it sees the handshake
            // complete.
            sslSocket.addHandshakeCompletedListener(
                SocketHandshakeListener(this, sslSocket, callback, host, deviceDataPayload)
            )
            sslSocket.startHandshake()
        } catch (e: SocketTimeoutException) {
            logger.error("Cannot connect client socket due to: ${e.message}")
            socket = null
            val info = BleResultCode.ERR_CONNECT_SOCKET_TIMEOUT
            if (errorHandler(host, info)) callback.onError(host, info)
        } catch (e: Exception) {
            logger.error("Cannot connect client socket due to: ${e.message}")
            socket = null
            val info = BleResultCode.ERR_CONNECT_SOCKET_ERROR
            if (errorHandler(host, info)) callback.onError(host, info)
        }
    }

    /**
     * Returns null after reporting the failure. Analytics receives OK as soon as the socket object
     * exists, before any connect.
     */
    suspend fun createSocket(address: String, callback: ConnectionCallback): SSLSocket? {
        try {
            logger.debug()
            val sslSocket = socketSource.createClientSocket()
            logger.debug()
            statusReporter.reportStatus(BleResultCode.OK)
            return sslSocket
        } catch (e: SSLPeerUnverifiedException) {
            logger.logException(e)
            val info = BleResultCode.ERR_CONNECT_AUTH_FAILED
            statusReporter.reportStatus(info)
            if (errorHandler(address, info)) callback.onError(address, info)
        } catch (e: SocketTimeoutException) {
            logger.logException(e)
            val info = BleResultCode.ERR_CONNECT_SOCKET_TIMEOUT
            statusReporter.reportStatus(info)
            if (errorHandler(address, info)) callback.onError(address, info)
        } catch (e: Exception) {
            logger.logException(e)
            val info = BleResultCode.ERR_CREATE_SOCKET_FAILED
            statusReporter.reportStatus(info)
            if (errorHandler(address, info)) callback.onError(address, info)
        }
        return null
    }

    suspend fun handlePayload(
        payload: Payload,
        address: String,
        callback: ConnectionCallback,
        deviceDataPayload: ByteArray
    ) {
        logger.debug()
        // Payloads of type 3 carry endpoint data; all others go to the status flow
        if (payload.byteArray[0] != 3.toByte()) {
            statusFlow.emit(payload)
            return
        }
        // Device data that fails to parse is dropped silently, with no callback.
        val parsed = payloadCodec.parseDeviceData(payload.byteArray) ?: return
        val (hwModel, name) = parsed as Pair<BleHwModel, String>
        val endpoint = BleEndpoint(name, address, hwModel)
        logger.debug()
        // In order, the endpoint is registered, endpointHandler gets a payload rebuilt from the
        // parsed name and model, the caller is told it is connected, and then the caller's own
        // device data is sent. doConnect's result is not checked here.
        endpointStore.onConnecting(endpoint)
        endpointHandler(address, payloadCodec.buildDeviceDataPayload(name, hwModel))
        callback.onConnected(address)
        doConnect(address, deviceDataPayload)
    }

    override suspend fun doConnect(
        ipAddress: String,
        deviceDataPayload: ByteArray
    ): BleResultCode {
        logger.debug()

        // Reads the volatile field once, so the null check and the send use the same instance.
        val socketConnection = this@SslSocketConnection.socketConnection

        if (socketConnection == null) {
            logger.error("socketConnection is null!")
            return BleResultCode.ERR_SEND_PAYLOAD_FAILURE
        }

        // Suspends until the send finishes. Only ERR_SEND_PAYLOAD_FAILURE tears the socket down;
        // every other code is returned unchanged.
        val result = socketConnection.sendPacket(deviceDataPayload).await()

        if (result == BleResultCode.ERR_SEND_PAYLOAD_FAILURE) {
            closeSocket(BleDisconnectReason.NETWORK_CONNECTION_LOST)
        }

        return result
    }

    /**
     * ipAddress is not used here: the current socket is closed, whatever its peer.
     */
    override fun closeConnection(ipAddress: String, reason: BleDisconnectReason) {
        disconnectReason = reason

        runBlocking {
            closeSocket(reason)
        }

        // Cancels coroutines started in the old scope, then installs a fresh scope for the next
        // connection.
        scope.cancel()
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    /**
     * The two closes are guarded separately, so an IOException from socketConnection still lets
     * the socket close.
     */
    fun closeSocket(reason: BleDisconnectReason) {
        try {
            socketConnection?.close()
        } catch (e: IOException) {
            logger.logException(e)
        }
        try {
            socket?.close()
        } catch (e: IOException) {
            logger.logException(e)
        } finally {
            // Socket.getInetAddress keeps returning the peer after close if the socket had
            // connected, so disconnectHandler runs for connected sockets; for one that never
            // connected it is null and the handler is skipped.
            socket?.inetAddress?.hostAddress?.let {
                disconnectHandler(it, reason)
            }
            socket = null
            socketConnection = null
        }
    }
}
