package app.service

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import app.ble2.BleEndpoint
import app.device.DeviceService
import ble.peripheral.client.ConnectionListenerImpl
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

    private val disconnected = MutableSharedFlow<BleEndpoint>(extraBufferCapacity = 16)

    /** Each endpoint whose connection ended. */
    val disconnects: SharedFlow<BleEndpoint> = disconnected.asSharedFlow()

    private val connectionListener = ConnectionListenerImpl { endpoint -> disconnected.tryEmit(endpoint) }

    @Synchronized
    override fun initialize() {
        if (client != null) return
        val binder = transact(service, SERVICE_DESCRIPTOR, GET_CLIENT_MANAGER, {}) { it.readStrongBinder() }
            ?: throw IllegalStateException("The BLE peripheral manager service has no client manager")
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

    /** Disconnects from the endpoint [endpointId]. */
    fun disconnect(endpointId: String) {
        val binder = clientBinder() ?: return
        transact(binder, CLIENT_DESCRIPTOR, DISCONNECT, { it.writeString(endpointId) }) {}
    }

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
            data.writeInterfaceToken(descriptor)
            write(data)
            binder.transact(code, data, reply, 0)
            reply.readException()
            return read(reply)
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    private companion object {
        const val SERVICE_DESCRIPTOR = "com.garnelix.service.bleperipheralmanager.IBlePeripheralManagerService"
        const val CLIENT_DESCRIPTOR = "com.garnelix.service.bleperipheralmanager.client.IBlePeripheralClientManager"

        /** IBlePeripheralManagerService: the client manager binder. */
        const val GET_CLIENT_MANAGER = 1

        /** IBlePeripheralClientManager transactions. */
        const val DISCONNECT = 4
        const val GET_CONNECTED_ENDPOINT = 5
        const val REGISTER_CONNECTION_LISTENER = 6
    }
}
