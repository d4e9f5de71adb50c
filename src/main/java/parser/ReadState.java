package parser;

import androidx.lifecycle.p0_2;

import logging.Logger;

/**
 * One part of a packet being read by a PacketParser: the 4-byte length header (mode 1) or a body
 * of known length (mode 0). {@link #count} is the number of bytes of {@link #buffer} filled so far.
 */
public final class ReadState {
    public static final int MODE_BODY = 0;
    public static final int MODE_HEADER = 1;

    public final PacketParser parser;
    public final int mode;
    public final byte[] buffer;
    public final Logger logger;
    public int count;

    /** Reads the length header of the next packet. */
    public ReadState(PacketParser parser) {
        // Holds the 4 big-endian length bytes. Example: 00 00 01 00 means a 256-byte body.
        this(parser, MODE_HEADER, new byte[4]);
    }

    /** Reads a body of {@code length} bytes; a negative length throws NegativeArraySizeException. */
    public ReadState(PacketParser parser, int length) {
        // The buffer is exactly the body length, so count reaching buffer.length marks the body
        // complete.
        this(parser, MODE_BODY, new byte[length]);
    }

    private ReadState(PacketParser parser, int mode, byte[] buffer) {
        this.parser = parser;
        this.mode = mode;
        this.buffer = buffer;
        // Each state gets its own logger, tagged with this class's simple name.
        this.logger = p0_2.b(ReadState.class.getSimpleName(), null);
    }
}
