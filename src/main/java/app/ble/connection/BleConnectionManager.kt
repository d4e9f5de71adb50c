/*
 * Holds one GATT connection to a remote device through a BluetoothClient and lets only one payload
 * send or characteristic read run at a time behind a shared mutex. connect checks the adapter,
 * keeps or disposes the current endpoint, and stores the new one. Client messages are split by
 * status and handled on the main thread. sendPayload takes the mutex and suspends until
 * onPayloadSendResult releases it and resumes the caller through pendingResult. A broadcast
 * receiver reports adapter power changes, and when the adapter turns off, onDisconnected is called
 * for the held endpoint.
 */
package app.ble.connection

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.p0_2
import bleclient.BluetoothClient
import bleclient.BluetoothClientConfig
import ble.payload.PayloadResult
import nearby.bluetooth.BluetoothError
import scanner.BleDiscoveryWrapper
import scanner.BleScanner
import bluetooth.BluetoothStateReceiver
import app.bluetooth.BluetoothUtils
import app.ble.client.CallbackAdapter
import executor.LoggingExecutor
import helper.BleGattHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import packet.PayloadPacket

class BleConnectionManager(@JvmField val context: Context) {

    // internal — доступен extension-функции в CharacteristicReader.kt
    @JvmField
    internal val log = p0_2.b(BleConnectionManager::class.java.simpleName, null)

    @JvmField
    val scope = CoroutineScope(Dispatchers.Main)

    val client: BluetoothClient

    private val serviceHelper: BleGattHelper

    /**
     * The single current endpoint: connect replaces it and sendPayloadInternal reads it. Null
     * means no endpoint is held.
     */
    @JvmField
    var connection: GattClient? = null

    @JvmField
    var onConnected: (address: String) -> Unit = {}
    /**
     * A no-op by default. In this class it is called only when the adapter reports STATE_OFF while
     * an endpoint is held.
     */
    @JvmField
    var onDisconnected: (address: String) -> Unit = {}

    /** A failed connection attempt: true when the handler retries it, so the failure is not passed on. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    var onStateChange: (address: String, status: BluetoothError) -> Boolean = ConstantFalseFunction.INSTANCE as (String, BluetoothError) -> Boolean

    // mutex для отправки/чтения payload — используется в sendPayload и CharacteristicReader.kt
    // internal — доступен extension-функции в том же модуле (иначе extension не видит поля класса)
    @JvmField
    internal val payloadMutex = Mutex()

    // ожидающий результат отправки — заполняется в sendPayloadInternal
    @JvmField
    var pendingResult: Continuation<BluetoothError?>? = null

    /**
     * Assigned in init and registered with the context for adapter state broadcasts.
     */
    @JvmField
    var stateReceiver: BluetoothStateReceiver?

    fun isDeviceConnected(device: BluetoothDevice): Boolean {
        // Uses the devices the system lists as connected for GATT_SERVER, so the answer reflects
        // the system's view and not the connection field.
        val devices = BluetoothUtils.getBluetoothManager(context)
            .getConnectedDevices(BluetoothProfile.GATT_SERVER)
        val deviceIsConnected = devices.contains(device)
        log.debug("isDeviceConnected(${device.address}) = $deviceIsConnected")
        return deviceIsConnected
    }

    fun connect(address: String, pin: String, deviceData: ByteArray, connectionListener: CallbackAdapter) {
        // The selfCheck result is kept only when it differs from OK, so null means the check
        // passed and a non-null value is the failure given to the listener.
        val status = BluetoothUtils.selfCheck(context).takeIf { it != BluetoothError.OK }

        if (status == null) {
            val existingClient = connection
            if (existingClient != null) {
                val device = existingClient.device
                // If the held endpoint is still connected, the call returns without calling the
                // listener. The new address, pin and data are dropped even when the address
                // differs.
                if (isDeviceConnected(device)) {
                    // already connected to endpoint
                    log.debug("already connected to ${device.address}")
                    return
                } else {
                    log.debug("removing already disconnected endpoint ${device.address}")
                    // The stale endpoint is disposed before the field is cleared and a new
                    // endpoint replaces it.
                    existingClient.dispose()
                    connection = null
                }
            }

            val client = client
            val device = client.adapter.getRemoteDevice(address)
            log.debug("connect: " + device.address + " bounded = " + device.bondState)
            device.bondState

            log.debug("doConnect() ${device.address}")
            val listener = ForwardingConnectionListener(this@BleConnectionManager, connectionListener)
            val endpoint = client.connect(device, pin, deviceData, listener)
            // Stored at once, before any connection result arrives, so a later connect finds it
            // and checks its real state.
            this@BleConnectionManager.connection = endpoint
        } else {
            log.error("connect() selfCheck is failed, status = $status")
            connectionListener.onConnectionFailure(address, status)
        }
    }

    /**
     * Ends whichever operation holds payloadMutex, either a send or a readCharacteristic. The
     * isLocked guard is needed because unlocking an unlocked Mutex throws. A read sets no
     * pendingResult, so only a waiting send is resumed.
     */
    fun onPayloadSendResult(status: BluetoothError?) {
        log.debug("onPayloadSendResult() status = $status mutex.isLocked = ${payloadMutex.isLocked}")
        if (payloadMutex.isLocked) {
            payloadMutex.unlock()
        }
        pendingResult?.resume(status)
        // Cleared after resuming, so a duplicate result finds null and does nothing instead of
        // resuming the same continuation twice, which would throw.
        pendingResult = null
    }

    suspend fun sendPayload(address: String, payload: ByteArray): BluetoothError? {
        log.debug("sendPayload() address = $address isAlreadySending = ${payloadMutex.isLocked}")
        // Waits while another send or read holds the lock. This function never releases it on
        // success; onPayloadSendResult does.
        payloadMutex.lock()
        // Handles cancellation seen after the lock was obtained: the lock is given back and
        // ERR_CANCELLED is returned without touching the connection.
        if (!coroutineContext.isActive) {
            if (payloadMutex.isLocked) {
                payloadMutex.unlock()
            }
            return BluetoothError.ERR_CANCELLED
        }
        return sendPayloadInternal(address, payload)
    }

    // результат придёт через onPayloadSendResult
    private suspend fun sendPayloadInternal(address: String, payload: ByteArray): BluetoothError? =
        suspendCoroutine { continuation ->
            log.debug("sendPayloadInternal() address = $address")
            // Set before any check, because the failure branches below call onPayloadSendResult
            // synchronously and it must find this continuation. suspendCoroutine accepts a resume
            // inside its block, so the call then returns at once.
            pendingResult = continuation

            val status = BluetoothUtils.selfCheck(context).takeIf { it != BluetoothError.OK }
            if (status == null) {
                // A missing endpoint and one the system does not list as connected both give
                // ERR_ENDPOINT_NOT_CONNECTED.
                val endpoint = connection
                if (endpoint == null) {
                    onPayloadSendResult(BluetoothError.ERR_ENDPOINT_NOT_CONNECTED)
                } else if (!isDeviceConnected(endpoint.device)) {
                    onPayloadSendResult(BluetoothError.ERR_ENDPOINT_NOT_CONNECTED)
                } else {
                    val gatt = endpoint.session?.gatt
                    // Only this branch leaves the mutex held and the coroutine suspended, until
                    // onPayloadSendResult is called with the outcome.
                    client.sendPacket(gatt, PayloadPacket(null, 1, payload, null, null))
                }
            } else {
                onPayloadSendResult(status)
            }
        }

    init {
        val disposables = CompositeDisposable()

        val bluetoothManager = BluetoothUtils.getBluetoothManager(context)
        val adapter = bluetoothManager.adapter

        val config = BluetoothClientConfig().apply {
            enabled = false
        }

        LoggingExecutor()
        // Must be assigned before the discovery property initializer runs, which it is, because
        // Kotlin runs initializers and init blocks in declaration order and discovery reads
        // client.adapter.
        client = BluetoothClient(context, adapter, bluetoothManager, config)

        // Three subscriptions split client.messages by PayloadResult.status into three separate
        // status groups. Each group goes to a GattEventHandler2 with index 0, 1 or 2 on the main
        // thread. The cast expects every message to be a PayloadResult.
        disposables.addAll(
            client.messages
                .observeOn(AndroidSchedulers.mainThread())
                .filter { (it as PayloadResult).status == 6 || it.status == 7 }
                .subscribe(GattEventHandler2(this, 0)),
            client.messages
                .observeOn(AndroidSchedulers.mainThread())
                .filter { (it as PayloadResult).status == 11 }
                .subscribe(GattEventHandler2(this, 1)),
            client.messages
                .observeOn(AndroidSchedulers.mainThread())
                .filter { (it as PayloadResult).status == 9 || it.status == -4 }
                .subscribe(GattEventHandler2(this, 2))
        )

        serviceHelper = BleGattHelper(client)

        val receiverCallback = { receiver: BluetoothStateReceiver? ->
            onBluetoothStateChanged(receiver)
        }
        val stateChangeFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)

        // The receiver reports back through onBluetoothStateChanged.
        stateReceiver = BluetoothStateReceiver(receiverCallback, false)
        context.registerReceiver(stateReceiver, stateChangeFilter)
    }

    private fun onBluetoothStateChanged(receiver: BluetoothStateReceiver?) {
        log.debug("onBluetoothStateChanged(receiver = $receiver)")

        // A null receiver is only logged.
        if (receiver == null) {
            log.debug("onBluetoothStateChanged(receiver = null)")
            return
        }

        when (receiver.state) {
            BluetoothAdapter.STATE_ON -> {
                log.debug("sendStateOnChannel(BluetoothState.ON)")
            }
            BluetoothAdapter.STATE_TURNING_ON -> {
                log.debug("sendStateOnChannel(STATE_TURNING_ON())")
            }
            // Only STATE_OFF does more than log.
            BluetoothAdapter.STATE_OFF -> {
                log.debug("sendStateOnChannel(BluetoothState.OFF)")

                val endpoint = connection
                if (endpoint == null) {
                    log.debug("onDisconnected(bluetooth turned off) endpoint = null")
                } else {
                    // The connection field is not cleared here, so the next connect finds the
                    // endpoint and checks it with isDeviceConnected.
                    onDisconnected(endpoint.device.address)
                }
            }
            BluetoothAdapter.STATE_TURNING_OFF -> {
                log.debug("sendStateOnChannel(STATE_TURNING_OFF)")
            }
            else -> {}
        }
    }

    /** The BLE scan for devices (app.bluetooth.BleDiscoveryManager starts and stops it). */
    @JvmField
    val discovery = BleDiscoveryWrapper(BleScanner(client.adapter))
}
