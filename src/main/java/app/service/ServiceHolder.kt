package app.service

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import app.ble2.BleDisconnectReason
import app.ble2.BleEndpoint
import app.ble2.BleResultCode
import app.device.DeviceService
import ble.peripheral.client.ConnectionListenerImpl
import ble.peripheral.client.LifecycleCallbackStub
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import logging.DeviceUtils

/**
 * The app's link to its device. [initialize] (once, at the app's start) asks the BLE peripheral
 * manager service ([service], its binder) for its client manager, keeps it as [client] and
 * registers a connection listener on it; the device's disconnections then come out of
 * [disconnects]. The calls go through the binders' transactions, as their AIDL proxies would.
 */
class ServiceHolder(private val service: IBinder) : DeviceService {

    /** The client manager (in this process: BlePeripheralClientManagerStub); null until [initialize]. */
    @Volatile
    var client: IInterface? = null
        private set

    /**
     * tryEmit on this flow never suspends. With no collector the endpoint is simply dropped. With
     * 16 already waiting on a slow collector, tryEmit returns false and this one is lost too.
     */
    private val disconnected = MutableSharedFlow<BleEndpoint>(extraBufferCapacity = 16)

    /** Each endpoint whose connection ended other than by the app's own [disconnect] (DISCONNECT_BY_USER). */
    val disconnects: SharedFlow<BleEndpoint> = disconnected.asSharedFlow()

    /**
     * The client manager calls this from outside any coroutine, hence tryEmit rather than emit.
     */
    private val connectionListener = ConnectionListenerImpl { endpoint, reason ->
        if (reason != BleDisconnectReason.DISCONNECT_BY_USER) disconnected.tryEmit(endpoint)
    }

    /**
     * Together with the null check below, this makes concurrent or repeated calls ask for the
     * client manager and register the listener only once.
     */
    @Synchronized
    override fun initialize() {
        if (client != null) return
        val binder = transact(service, SERVICE_DESCRIPTOR, GET_CLIENT_MANAGER, {}) { it.readStrongBinder() }
            ?: throw IllegalStateException("The BLE peripheral manager service has no client manager")
        // In this process queryLocalInterface returns the manager object itself, attached under
        // CLIENT_DESCRIPTOR.
        val manager = binder.queryLocalInterface(CLIENT_DESCRIPTOR) ?: binder as IInterface
        client = manager
        transact(binder, CLIENT_DESCRIPTOR, REGISTER_CONNECTION_LISTENER, { it.writeStrongBinder(connectionListener) }) {}
        DeviceUtils.logMessage(this, "Client manager bound: $manager")
    }

    /** The endpoint the client manager is connected to, or null. */
    fun connectedDevice(): BleEndpoint? = clientBinder()?.let { binder ->
        transact(binder, CLIENT_DESCRIPTOR, GET_CONNECTED_ENDPOINT, {}) { reply ->
            if (reply.readInt() != 0) BleEndpoint.CREATOR.createFromParcel(reply) else null
        }
    }

    /** Starts discovery: each endpoint found reaches [callback] (an IBleDiscoveryCallback binder). */
    fun startDiscovery(callback: IBinder) {
        val binder = clientBinder() ?: return
        transact(binder, CLIENT_DESCRIPTOR, START_DISCOVERY, { it.writeStrongBinder(callback) }) {}
    }

    fun stopDiscovery() {
        val binder = clientBinder() ?: return
        transact(binder, CLIENT_DESCRIPTOR, STOP_DISCOVERY, {}) {}
    }

    /** Connects to (and pairs with) the endpoint [endpointId]; [callback] (an IBleConnnectionLifecycleCallback binder) hears the result. */
    fun requestConnection(endpointId: String, callback: IBinder) {
        val binder = clientBinder() ?: return
        transact(binder, CLIENT_DESCRIPTOR, REQUEST_CONNECTION, { it.writeString(endpointId); it.writeStrongBinder(callback) }) {}
    }

    /**
     * Connects to the endpoint [endpointId] and pairs with it (its PIN, then the keys); null once
     * the link is up, else the failure the client manager reports.
     */
    suspend fun connect(endpointId: String): BleResultCode? = suspendCancellableCoroutine { result ->
        requestConnection(endpointId, object : LifecycleCallbackStub() {
            // Drops after connecting arrive through connectionListener and disconnects, not here.
            override fun onDisconnected(endpoint: BleEndpoint?) {}
            override fun onConnectionSucceed(endpoint: BleEndpoint?) {
                // isActive guards against a connect that was cancelled and against a second
                // callback, which would otherwise throw on the repeated resume.
                if (result.isActive) result.resume(null)
            }
            override fun onConnectionFailure(endpoint: BleEndpoint?, code: BleResultCode?) {
                // A failure with no code becomes ERR_CONNECT_FAILED, since null would read as
                // success.
                if (result.isActive) result.resume(code ?: BleResultCode.ERR_CONNECT_FAILED)
            }
        })
    }

    /** Disconnects from the endpoint [endpointId]. */
    fun disconnect(endpointId: String) {
        val binder = clientBinder() ?: return
        transact(binder, CLIENT_DESCRIPTOR, DISCONNECT, { it.writeString(endpointId) }) {}
    }

    /**
     * This is null before initialize, so every call below then returns without a transaction.
     */
    private fun clientBinder(): IBinder? = client?.asBinder()

    private inline fun <T> transact(
        binder: IBinder,
        descriptor: String,
        code: Int,
        write: (Parcel) -> Unit,
        read: (Parcel) -> T,
    ): T {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            // The token must name the interface the receiving side checks: CLIENT_DESCRIPTOR for
            // the client manager, SERVICE_DESCRIPTOR for the service.
            data.writeInterfaceToken(descriptor)
            write(data)
            // Flags 0 make this a two-way call that blocks until the reply is written.
            binder.transact(code, data, reply, 0)
            // Rethrows an exception the other side wrote into the reply, before any result is
            // read.
            reply.readException()
            return read(reply)
        } finally {
            // Runs in finally, so both parcels go back to the pool even when transact,
            // readException or read throws.
            reply.recycle()
            data.recycle()
        }
    }

    /**
     * Codes count from IBinder.FIRST_CALL_TRANSACTION (1) separately for each interface. Code 1 is
     * GET_CLIENT_MANAGER on the service but START_DISCOVERY on the client manager.
     */
    private companion object {
        const val SERVICE_DESCRIPTOR = "com.garnelix.service.bleperipheralmanager.IBlePeripheralManagerService"
        const val CLIENT_DESCRIPTOR = "com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager"

        /** IBlePeripheralManagerService: the client manager binder. */
        const val GET_CLIENT_MANAGER = 1

        /** IBlePeripheralClientManager transactions. */
        const val START_DISCOVERY = 1
        const val STOP_DISCOVERY = 2
        const val REQUEST_CONNECTION = 3
        const val DISCONNECT = 4
        const val GET_CONNECTED_ENDPOINT = 5
        const val REGISTER_CONNECTION_LISTENER = 6
    }
}
