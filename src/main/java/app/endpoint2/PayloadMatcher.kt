package app.endpoint2

import kotlinx.coroutines.flow.FlowCollector

// Passes each emitted value on to [next] only if it passes the check
// selected by [kind]; most checks look at the first 4 bytes of a payload.
class PayloadMatcher(private val next: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(e: Any?) {
        // Any kind outside 0 to 4 expects a ConnectionState, so a Payload here fails the cast.
        when (kind) {
            0 -> {
                // Keep only datagrams containing at least 4 bytes of payload.
                if (((e as Payload).byteArray.size) >= 4) next.emit(e)
            }
            // copyOfRange throws on payloads shorter than 4 bytes, so this kind depends on an
            // earlier length check such as kind 0 or 3.
            1 -> {
                // Skip payloads beginning with the ASCII prefix "ping".
                val prefix = (e as Payload).byteArray.copyOfRange(0, 4).toString(Charsets.UTF_8)
                if (prefix != "ping") next.emit(e)
            }
            // This kind also needs at least 4 bytes, or copyOfRange throws.
            2 -> {
                // Skip payloads beginning with the ASCII prefix "pong".
                val prefix = (e as Payload).byteArray.copyOfRange(0, 4).toString(Charsets.UTF_8)
                if (prefix != "pong") next.emit(e)
            }
            3 -> {
                // Keep only datagrams containing at least 4 bytes of payload.
                if (((e as Payload).byteArray.size) >= 4) next.emit(e)
            }
            // This is the opposite of kind 1. It also needs at least 4 bytes.
            4 -> {
                // Keep only payloads beginning with the ASCII prefix "ping".
                val prefix = (e as Payload).byteArray.copyOfRange(0, 4).toString(Charsets.UTF_8)
                if (prefix == "ping") next.emit(e)
            }
            else -> {
                // Pass on only the ON_FINISH state.
                if ((e as ConnectionState) === ConnectionState.ON_FINISH) next.emit(e)
            }
        }
    }
}
