/*
 * Sends payloads to BLE devices one at a time per device, each guarded by its own Mutex.
 * sendPayload takes the device's lock, then suspends while sendPayloadInternal stores a
 * RequestTask holding the continuation and either fails early or starts channel sending.
 * dispatchSendResult ends every send: it removes the task, resumes the continuation with the
 * status and unlocks the device.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import androidx.lifecycle.p0_2
import app.bluetooth.BluetoothError
import app.bluetooth.BluetoothUtils
import app.logging.Logger
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout

class BlePayloadSender(val context: Context) {
    private val logger: Logger = p0_2.b(BlePayloadSender::class.java.simpleName, null)
    var channel: PayloadChannel = io.sentry.hints.i_2()
    val pendingRequests = HashMap<BluetoothDevice, RequestTask>()
    /**
     * Filled lazily by both methods; entries are never removed, so a device keeps one Mutex for
     * the sender's lifetime.
     */
    private val deviceMutexes = HashMap<BluetoothDevice, Mutex>()

    fun dispatchSendResult(status: BluetoothError, device: BluetoothDevice) {
        logger.debug("onPayloadSendResult() device = $device status = $status")
        // Removing before resuming means a second result for the same device finds no task and
        // cannot resume the continuation twice.
        val task = pendingRequests.remove(device)
        if (task != null)
            task.continuation.resume(status)

        var mutex = deviceMutexes[device]
        if (mutex == null) {
            deviceMutexes[device] = Mutex().also { mutex = it }
        }

        logger.debug("dispatchPayloadSendResult() ${device.address} mutex = $mutex. locked = ${mutex!!.isLocked}")
        // Mutex.unlock throws on an unlocked Mutex, so a result that arrives with no send in
        // progress only creates the Mutex.
        if (mutex!!.isLocked) // Release the device for the next send
            mutex!!.unlock()
    }

    suspend fun sendPayload(address: String, data: ByteArray): BluetoothError {
        val device = BluetoothUtils.getManager(context).adapter.getRemoteDevice(address)
        var mutex = deviceMutexes[device]
        if (mutex == null) {
            deviceMutexes[device] = Mutex().also { mutex = it }
        }

        logger.debug("send() address = $address mutex = $mutex isMutexLocked = ${mutex!!.isLocked}")
        try {
            // Wait up to 5 s for the previous send to this device to finish
            withTimeout(5000) { MutexTimeoutWaiter(mutex!!).invoke(this) }
        } catch (ignored: TimeoutCancellationException) {
            logger.trace()
            // Ends the stalled send to this device as cancelled, then takes the device for this send.
            dispatchSendResult(BluetoothError.ERR_CANCELLED, device)
            // Suspends with no timeout if another waiter takes the freed lock first.
            mutex!!.lock()
        }

        // Cancellation seen after the lock is held releases it, so the device is not left blocked.
        if (!coroutineContext.isActive) {
            mutex!!.unlock()
            return BluetoothError.ERR_CANCELLED
        }

        // suspendCoroutine is not cancellable; the result is whatever status dispatchSendResult
        // resumes it with.
        return suspendCoroutine { continuation -> sendPayloadInternal(address, data, continuation) }
    }

    /**
     * Registers the task before any check so even early failures go through dispatchSendResult;
     * for example, a failing checkState makes sendPayload return that status at once and frees the
     * device.
     */
    private fun sendPayloadInternal(address: String, data: ByteArray, continuation: Continuation<BluetoothError>) {
        var status: BluetoothError? = null
        logger.debug("sendPayloadInternal() address = $address")
        val device = BluetoothUtils.getManager(context).adapter.getRemoteDevice(address)
        val payload = channel.preparePayload(data, device)
        pendingRequests.put(device, RequestTask(payload, continuation))

        status = BluetoothUtils.checkState(context)
        if (status != BluetoothError.OK)
            dispatchSendResult(status, device)
        else {
            val devices = BluetoothUtils.getManager(context).getConnectedDevices(BluetoothProfile.GATT)
            val connected = devices.contains(device)
            logger.debug("isDeviceConnected(${device.address}) = $connected")
            if (!connected)
                dispatchSendResult(BluetoothError.ERR_ENDPOINT_NOT_CONNECTED, device)
            else
                channel.startSending(device)
        }
    }
}
