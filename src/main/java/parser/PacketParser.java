package parser;

import kotlin.jvm.functions.Function1;

/**
 * Splits a socket's byte stream into packets: a 4-byte big-endian length, then that many bytes.
 * SocketConnection.feedByte drives it one byte at a time through {@link #state}; each complete
 * packet goes to {@link #onPacket} as an app.endpoint2.Payload.
 */
public final class PacketParser {
    /** Called with each complete packet. */
    public final Function1 onPacket;
    /** The part being read now: a length header at first and after each packet, then a body. */
    public Object state;

    public PacketParser(Function1 onPacket) {
        this.onPacket = onPacket;
        // Starts on a 4-byte length header. Example: header 00 00 00 03 announces a 3-byte body,
        // after which the next header is read.
        this.state = new ReadState(this);
    }
}
