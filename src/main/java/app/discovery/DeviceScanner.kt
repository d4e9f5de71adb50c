package app.discovery

import kotlinx.coroutines.flow.Flow

/** Scans for the app's devices over BLE; [devices] emits the list found so far. */
interface DeviceScanner {
    /**
     * Emits the whole list each time, not single additions.
     */
    val devices: Flow<List<Any>>

    /** Forgets the devices of an earlier scan. */
    fun prepareScan()

    /** Starts a scan; false when the system refuses it (too many scans in a short time). */
    fun startScan(): Boolean

    fun stopScan()
}
