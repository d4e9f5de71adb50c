/*
 * Holds the inputs for an advertisement: reconnect mode, hardware model, serial and raw IP bytes.
 * Equality and hashing are overridden so the ipAddress array is compared by content rather than by
 * reference, and two null arrays count as equal.
 */
package app.advertise

import app.ble2.BleHwModel
import java.util.Objects
import peripheral.ReconnectMode

internal data class AdvertiseDataModel(
    val advertiseMode: ReconnectMode,
    val hwModel: BleHwModel,
    val deviceSn: String?,
    val ipAddress: ByteArray?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AdvertiseDataModel

        if (advertiseMode != other.advertiseMode) return false
        if (hwModel != other.hwModel) return false
        if (deviceSn != other.deviceSn) return false
        if (!ipAddress.contentEquals(other.ipAddress)) return false

        return true
    }

    override fun hashCode(): Int = Objects.hash(advertiseMode, hwModel, deviceSn, ipAddress.contentHashCode())
}
