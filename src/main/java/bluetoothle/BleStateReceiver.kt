package bluetoothle

import kotlinx.coroutines.sync.Mutex
import nearby.bluetooth.BluetoothError
import v4.Logger2
import kotlin.coroutines.Continuation

/**
 * What DiagnosticsTask kind 21 (Bluetooth turned off on the device side) reads from the object it
 * captured: the payload sender's pending sends and per-device locks. Its twin in the tree is the
 * device role's app.ble.BluetoothEndpointService, whose connectionManager
 * (app.ble.BlePayloadSender) holds pendingRequests and deviceMutexes; those files are out of the
 * build (the device role stays off for this app's hardware model), so only the members the branch
 * uses are named here. Nothing in the app constructs kind 21.
 */
class BleStateReceiver(@JvmField val requestManager: RequestManager)

/** The sends waiting for a result, by device, and each device's send lock. */
class RequestManager(@JvmField val logger: Logger2) {
    /**
     * Keyed by device; a HashMap holds one value per key, so there is at most one pending send per
     * device.
     */
    @JvmField
    val requests = HashMap<Any, PendingRequest>()

    /**
     * One Mutex per device, so sends to one device run one at a time while other devices proceed.
     */
    @JvmField
    val locks = HashMap<Any, Mutex>()
}

/** A send waiting for its result. */
class PendingRequest(@JvmField val continuation: Continuation<BluetoothError>)
