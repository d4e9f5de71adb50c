/*
 * Runs the read loop that SocketConnection.connect starts. It reads the connection's input one
 * byte at a time and passes each byte, with the peer's IP address, to SocketConnection.feedByte
 * until the socket is closed or close has nulled the input stream. An IOException, including end
 * of stream, ends the loop: it logs the error, records SOCKET_DIED, invokes onDisconnected and
 * resets the parser's read state so no partial packet is carried over.
 */
package app.socket;

import java.io.BufferedInputStream;
import java.io.IOException;

import app.analytics.keys.AnalyticsEvent;
import logging.Logger;
import parser.PacketParser;
import parser.ReadState;

import ta.a0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;

public final class SocketListener extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SocketConnection owner;

    public SocketListener(SocketConnection owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a fresh instance for this continuation and runs the loop to completion; the
        // caller always gets Unit.
        SocketListener socketListener = (SocketListener) create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        socketListener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SocketListener(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o5.d_2.s0(p1);
        try {

            owner.logger.warn("listen socket ipAddress = " + owner.socket.getInetAddress().getHostAddress() + " port = " + owner.socket.getPort());
            // The peer address is read once and tags every packet from this connection.
            String ipAddress = owner.socket.getInetAddress().getHostAddress();

            while (!owner.socket.isClosed() && owner.inputStream != null) {
                BufferedInputStream inputStream = owner.inputStream;
                // The volatile field is read again because close may null it between the loop
                // check and here.
                if (inputStream == null) continue;
                // read blocks until a byte arrives, which is why the loop runs in the IO
                // dispatcher scope.
                int readByte = inputStream.read();
                // End of stream is turned into an IOException, so a peer closing the socket takes
                // the same disconnect path as a read error.
                if (readByte == -1) throw new IOException("Connection closed by peer");
                // If the address is null, bytes are still read but are not fed to the parser.
                if (ipAddress != null) {
                    SocketConnection.feedByte(
                            owner,
                            (byte) readByte,
                            ipAddress
                    );
                }
            }
        } catch (IOException iOException) {
            owner.logger.error(gb.k_2.S(iOException.getMessage(), "Exception while listening for payloads: "));

            owner.analytics.logEvent(AnalyticsEvent.SOCKET_DIED, MapsKt.emptyMap());
            owner.onDisconnected.invoke();
            PacketParser packetParser = owner.parser;
            ReadState readState = (ReadState) packetParser.state;

            int mode = readState.mode;

            Logger logger = readState.logger;
            switch(mode)
            {
                // In the header state, only the byte count is reset.
                default:
                    logger.error("Cannot read bytes!");
                    readState.count = 0;
                    break;
                // In a body state, the partial packet is dropped by installing a fresh header
                // state.
                case 0:
                    logger.error("Cannot read bytes!");
                    PacketParser stateParser = readState.parser;
                    stateParser.state = new ReadState(stateParser);
                    break;
            }

        }

        return a0_2.a;
    }
}
