/*
 * Pairs an IP address with its bytes, and compares and hashes payloads by the array's contents, so
 * payloads with equal addresses and identical bytes count as equal.
 */
package app.endpoint2

/**
 * An IP address together with the bytes it carries.
 */
data class Payload(@JvmField val ipAddress: String, @JvmField val byteArray: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Payload

        if (ipAddress != other.ipAddress) return false
        // A data class alone compares arrays by reference, so this check goes element by element.
        if (!byteArray.contentEquals(other.byteArray)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ipAddress.hashCode()
        // Hashing the array by content keeps equal payloads at equal hash codes.
        result = 31 * result + byteArray.contentHashCode()
        return result
    }
}
