/*
 * Holds advertising inputs where the IP address is a string and the port is a separate number, and
 * compares all five fields for equality.
 */
package app.advertise

import app.ble2.BleHwModel
import java.util.Objects
import peripheral.ReconnectMode

internal data class NetworkAdvertiseDataModel(
    val advertiseMode: ReconnectMode,
    val hwModel: BleHwModel,
    val deviceSn: String?,
    val ipAddress: String?,
    val port: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NetworkAdvertiseDataModel

        if (advertiseMode != other.advertiseMode) return false
        if (hwModel != other.hwModel) return false
        if (deviceSn != other.deviceSn) return false
        if (ipAddress != other.ipAddress) return false

        return port == other.port
    }

    /**
     * Port is left out of the hash, which still agrees with equals, but models that differ only by
     * port share a hash.
     */
    override fun hashCode(): Int = Objects.hash(advertiseMode, hwModel, deviceSn, ipAddress)
}
