package app.socket;

import ae.c0_2;
import ae.i0_2;
import ae.j0_2;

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
import listener.CloseCallback;
import logging.Logger;
import parser.PacketParser;
import parser.ReadState;
import app.endpoint2.Payload;

import xd.b0_2;
import xd.g0_2;
import xd.p1_2;

public final class SocketConnection implements Connection {
    public final Socket socket;
    public fb.a_2 onDisconnected;
    public volatile BufferedInputStream inputStream;
    public final c0_2 outbox;
    public final Logger logger;
    public final AnalyticsManager analytics;
    public volatile OutputStream outputStream;
    public final PacketParser parser;
    public ce.e_2 scope;

    public SocketConnection(Socket socket, AnalyticsManager analytics) {
        try {
            i0_2 sharedFlow = j0_2.a(0, 10, null, 5);
            this.socket = socket;
            this.outbox = sharedFlow;
            this.analytics = analytics;
            this.logger = p0_2.b(SocketConnection.class.getSimpleName(), null);
            de.c_2 dispatcher = g0_2.b;
            p1_2 job = o5.a_2.t();
            this.scope = o5.a_2.b(h4.c_2.X1(dispatcher, job));

            this.onDisconnected = NoOpCallback.NOOP;
            this.outputStream = socket.getOutputStream();
            this.inputStream = new BufferedInputStream(socket.getInputStream());
            this.parser = new PacketParser(new ActionLambda(25, this));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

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
                if(byteIterations == 4) {
                    packetbuilder.count = 0;
                } else {
                    packetbuilder.count = ++byteIterations;
                    bytes[ (byteIterations - 1)] = byteRead;

                    if(byteIterations == 4)
                    try {
                        int length = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).getInt();

                        if(length == -1) break;

                        gb.k_2.S(length, "parsed Int = ");
                        logger.debug();
                        parser.state = new ReadState(parser, length);

                    } catch (Exception exception) {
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

                if(byteIterations == bytes.length) {
                    gb.k_2.S(bytes.length, "bytes read = ");
                    logger.debug();
                    Payload payload = new Payload(ip, bytes);
                    String text = new String(bytes, vd.a_2.a);
                    Pattern pattern = Pattern.compile("[^A-Za-z0-9 ]");

                    String printable = pattern.matcher(text).replaceAll("");
                    gb.k_2.S(printable, "Received String: ");
                    logger.debug();
                    parser.onPacket.invoke(payload);
                    parser.state = new ReadState(parser);
                }
                break;
        }

    }

    @Override
    public final void connect() {
        this.logger.debug();
        ce.e_2 currentScope = this.scope;
        SocketListener socketListener = new SocketListener(this, null);
        o5.a_2.D0(currentScope, null, 0, socketListener, 3);
    }

    @Override
    public final Socket getSocket() {
        return this.socket;
    }

    @Override
    public final void setCallback(CloseCallback callback) {
        this.onDisconnected = callback;
    }

    @Override
    public final void close() {
        this.logger.debug();
        try {
            BufferedInputStream input = this.inputStream;
            if (input != null) {
                input.close();
            }
            OutputStream output = this.outputStream;
            if (output != null) {
                output.close();
            }
            o5.a_2.D(this.scope, null);
            de.c_2 dispatcher = g0_2.b;
            p1_2 job = o5.a_2.t();
            this.scope = o5.a_2.b(h4.c_2.X1(dispatcher, job));
        }
        catch (IOException iOException) {
            this.logger.exception(iOException);
        }
        finally {
            this.inputStream = null;
            this.outputStream = null;
        }
    }

    @Override
    public final ae.g_2 getWriter() {
        return this.outbox;
    }

    @Override
    public final b0_2 sendPacket(byte[] payload) {
        ce.e_2 currentScope = this.scope;
        PayloadWriter payloadWriter = new PayloadWriter(payload, this, null);

        wa.j_2 context = q9.a_2.S0(currentScope, wa.k_2.r);
        xd.c0_2 deferred = new xd.c0_2(context, true);

        deferred.m0(1, deferred, payloadWriter);
        return deferred;
    }

    // Rethrows the checked exceptions of the socket streams without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
