package r;

import app.ble2.BleDisconnectReason;
import app.socket.SslSocketConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The close handler SocketHandshakeListener puts on a TLS connection's SocketConnection: when the
 * socket dies (a read or write fails), the owner closes the connection to {@code payload} (the
 * peer's address) with NETWORK_CONNECTION_LOST, unless it is already closing for another reason.
 * This is the lambda R8 merged into app.lambda.LambdaTask as mode 23 (same constructor shape:
 * receiver, mode, payload); that file is not in the build, so the lambda stands here on its own.
 */
public final class ClosureHandler extends Lambda implements Function0 {
    public final Object receiver;
    /**
     * mode is not read by invoke.
     */
    public final int mode;
    public final Object payload;

    public ClosureHandler(Object receiver, int mode, Object payload) {
        super(0);
        this.receiver = receiver;
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // receiver must be the SslSocketConnection and payload the peer's address string, or the
        // casts throw.
        SslSocketConnection connection = (SslSocketConnection) this.receiver;
        // Only the first reason is kept: once disconnectReason is set, a later failure does not
        // close the connection again.
        if (connection.disconnectReason == null) {
            connection.closeConnection((String) this.payload, BleDisconnectReason.NETWORK_CONNECTION_LOST);
        }
        return Unit.INSTANCE;
    }
}
