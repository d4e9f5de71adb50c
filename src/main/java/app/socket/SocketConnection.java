/*
 * Wraps one connected Socket as a Connection that reads length-prefixed packets from the peer and
 * writes packets to it. The constructor opens a buffered input stream and the output stream,
 * builds a PacketParser whose packet callback is an ActionLambda bound to this connection, and
 * creates a scope on the IO dispatcher with a SupervisorJob. connect hands the scope a
 * SocketListener, which reads one byte at a time and passes each to feedByte. feedByte collects a
 * 4-byte length header, then that many body bytes, and gives the finished Payload to the parser.
 * sendPacket runs a PayloadWriter in the same scope, and both coroutines call onDisconnected when
 * the socket fails.
 */
package app.socket;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.p0_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.regex.Pattern;

import analytics.AnalyticsManager;
import app.callback.ActionLambda;
import connection.Connection;
import kotlin.jvm.functions.Function0;
import logging.Logger;
import parser.PacketParser;
import parser.ReadState;
import app.endpoint2.Payload;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ble2.BleResultCode;
import java.nio.charset.StandardCharsets;

public final class SocketConnection implements Connection {
    public final Socket socket;
    public Function0 onDisconnected;
    public volatile BufferedInputStream inputStream;
    public final MutableSharedFlow outbox;
    public final Logger logger;
    public final AnalyticsManager analytics;
    public volatile OutputStream outputStream;
    public final PacketParser parser;
    /**
     * close replaces this with a fresh scope, so coroutines started after a close run in the new
     * scope.
     */
    public CoroutineScope scope;
    /**
     * The alive detector watching this connection: its RetryConfig and the Job collecting it, set
     * once the detector is launched (SocketHandshakeListener; the device side reads it as
     * aliveDetector to cancel an old connection's detector).
     */
    public Pair aliveDetector;

    public SocketConnection(Socket socket, AnalyticsManager analytics) {
        try {
            // No replay and room for 10 buffered values; an emitter suspends when the buffer is
            // full instead of dropping values.
            MutableSharedFlow sharedFlow = SharedFlowKt.MutableSharedFlow(0, 10, BufferOverflow.SUSPEND);
            this.socket = socket;
            this.outbox = sharedFlow;
            this.analytics = analytics;
            this.logger = p0_2.b(SocketConnection.class.getSimpleName(), null);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            // A SupervisorJob keeps one failed child, such as a single write, from cancelling the
            // read loop or other writes.
            this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));

            // Starts as NOOP so that the listener and writer can invoke it before any setCallback.
            this.onDisconnected = NoOpCallback.NOOP;
            this.outputStream = socket.getOutputStream();
            this.inputStream = new BufferedInputStream(socket.getInputStream());
            this.parser = new PacketParser(new ActionLambda(25, this));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * SocketListener calls this once per byte read, with the peer's IP address; the parser's
     * current ReadState decides whether the byte belongs to a length header or to a packet body.
     */
    public static final void feedByte(SocketConnection connection, byte byteRead, String ip) {
        PacketParser packetParser = connection.parser;
        ReadState packetbuilder = (ReadState) packetParser.state;

        int mode = packetbuilder.mode;

        byte[] bytes = packetbuilder.buffer;
        PacketParser parser = packetbuilder.parser;
        Logger logger = packetbuilder.logger;

        switch(mode)
        {
            default:
                // Reads the 4-byte big-endian length header of the next packet
                int byteIterations = packetbuilder.count;
                // A header that already holds 4 bytes restarts at zero, and this byte is not
                // stored.
                if(byteIterations == 4) {
                    packetbuilder.count = 0;
                } else {
                    packetbuilder.count = ++byteIterations;
                    // The count is raised before storing, so the first header byte goes to index 0
                    // and the fourth to index 3.
                    bytes[ (byteIterations - 1)] = byteRead;

                    if(byteIterations == 4)
                    try {
                        // Example: header bytes 00 00 01 00 give a length of 256.
                        int length = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).getInt();

                        // A length of -1 (bytes FF FF FF FF) is skipped: the header restarts and
                        // no body state is created.
                        if(length == -1) {
                            packetbuilder.count = 0;
                            break;
                        }

                        gb.k_2.S(length, "parsed Int = ");
                        logger.debug();
                        // From here on, the next byte goes to the body state built for this
                        // length.
                        parser.state = new ReadState(parser, length);

                    } catch (Exception exception) {
                        // On a parse failure the header restarts from zero rather than keeping a
                        // partial count.
                        packetbuilder.count = 0;
                        logger.error("Cannot parse bytes to Int!");
                        break;
                    }
                }
                break;

            case 0:
                byteIterations = packetbuilder.count;
                packetbuilder.count = ++byteIterations;
                bytes[ (byteIterations - 1)] = byteRead;

                // Example: for a body of length 3, the third byte fills the buffer and the packet
                // is delivered.
                if(byteIterations == bytes.length) {
                    gb.k_2.S(bytes.length, "bytes read = ");
                    logger.debug();
                    Payload payload = new Payload(ip, bytes);
                    String text = new String(bytes, StandardCharsets.UTF_8);
                    Pattern pattern = Pattern.compile("[^A-Za-z0-9 ]");

                    // The text keeps only ASCII letters, digits and spaces, and it is used only
                    // for the debug log.
                    String printable = pattern.matcher(text).replaceAll("");
                    gb.k_2.S(printable, "Received String: ");
                    logger.debug();
                    // The packet is handed to onPacket before the state is reset; the next byte
                    // read then starts a new 4-byte header.
                    parser.onPacket.invoke(payload);
                    parser.state = new ReadState(parser);
                }
                break;
        }

    }

    @Override
    public final void connect() {
        this.logger.debug();
        CoroutineScope currentScope = this.scope;
        SocketListener socketListener = new SocketListener(this, null);
        // Each connect builds a new SocketListener for the current scope, so a connect after close
        // reads in the replacement scope.
        o5.a_2.D0(currentScope, null, 0, socketListener, 3);
    }

    @Override
    public final Socket getSocket() {
        return this.socket;
    }

    @Override
    public final void setCallback(Function0 callback) {
        // SocketListener and PayloadWriter invoke this callback when the socket fails.
        this.onDisconnected = callback;
    }

    @Override
    public final void close() {
        this.logger.debug();
        try {
            // The volatile fields are copied to locals so that each null check and close acts on
            // the same stream.
            BufferedInputStream input = this.inputStream;
            if (input != null) {
                input.close();
            }
            OutputStream output = this.outputStream;
            if (output != null) {
                output.close();
            }
            // The old scope is passed on, then replaced with a new IO scope under a fresh
            // SupervisorJob so the connection can be used again.
            o5.a_2.D(this.scope, null);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        }
        catch (IOException iOException) {
            this.logger.exception(iOException);
        }
        finally {
            // Nulling the streams ends SocketListener's loop, whose condition checks inputStream,
            // and makes PayloadWriter skip its write.
            this.inputStream = null;
            this.outputStream = null;
        }
    }

    @Override
    public final SharedFlow getWriter() {
        return this.outbox;
    }

    @Override
    public final Deferred<BleResultCode> sendPacket(byte[] payload) {
        CoroutineScope currentScope = this.scope;
        PayloadWriter payloadWriter = new PayloadWriter(payload, this, null);

        // CoroutineStart.DEFAULT schedules the write at once, and the Deferred completes with the
        // result code from PayloadWriter.
        Deferred<BleResultCode> deferred = BuildersKt.async(currentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, payloadWriter);

        return deferred;
    }

    // Rethrows the checked exceptions of the socket streams without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
