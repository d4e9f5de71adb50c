package common

/** Address formatting for the diagnostics dump. */
object NetworkUtils {
    /**
     * The raw bytes of an IPv4 address in dotted-quad form, each byte unsigned ("192.168.1.20");
     * an empty array gives an empty string.
     */
    @JvmStatic
    fun formatIpv4(address: ByteArray): String = address.joinToString(".") { (it.toInt() and 0xFF).toString() }
}
