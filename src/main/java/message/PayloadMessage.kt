package message

/** One whole payload received from the peer at [address], as a peripheral server's event flow carries it. */
class PayloadMessage(val address: String, val payload: ByteArray)
