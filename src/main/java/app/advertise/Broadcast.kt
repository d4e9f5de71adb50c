/*
 * Pairs a settings channel with an optional payload byte array, overriding equality and hashing so
 * two broadcasts with the same channel and the same payload bytes are equal.
 */
package app.advertise

import app.ble2.SettingsSource
import java.util.Objects

internal data class Broadcast(
    @JvmField val channel: SettingsSource,
    @JvmField val payload: ByteArray?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Broadcast

        if (channel != other.channel) return false
        if (!payload.contentEquals(other.payload)) return false

        return true
    }

    override fun hashCode(): Int = Objects.hash(channel, payload.contentHashCode())
}
