package app.ipc.connection;

import java.net.Socket;

import analytics.AnalyticsManager;
import app.socket.SocketConnection;

/**
 * How the network transport wraps a socket whose TLS handshake is done: as an
 * app.socket.SocketConnection, which reads and writes length-prefixed packets. SslSocketConnection
 * is given one; it holds no state.
 */
public class SocketConfig {
    /**
     * Returns a new SocketConnection on each call. The socket must have finished its TLS
     * handshake.
     */
    public SocketConnection createConnection(Socket socket, AnalyticsManager analytics) {
        return new SocketConnection(socket, analytics);
    }
}
