package connection;

import java.net.Socket;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * A packet connection over one socket (app.socket.SocketConnection): connect() starts reading
 * length-prefixed packets, which come out of getWriter() as app.endpoint2.Payload; sendPacket
 * writes one packet and completes with its BleResultCode; the callback runs when the socket dies.
 * (app/connection3/SocketConnection.java is the same interface with obfuscated types.)
 */
public interface Connection {
    void connect();

    Socket getSocket();

    void setCallback(Function0 onDisconnected);

    void close();

    SharedFlow getWriter();

    /**
     * payload is one packet's bytes; the returned Deferred completes with that packet's
     * BleResultCode.
     */
    Deferred sendPacket(byte[] payload);
}
