/*
 * TLS handshake listener that turns a finished SSLSocket handshake into a SocketConnection for the
 * owner. It builds the connection from the owner's SocketConfig, sets a ClosureHandler as its
 * callback, hands a ConnectionOpener and a PoolConnector to AnimationComposables.D0 on the owner's
 * scope, keeps the PoolConnector's RetryConfig and job as the connection's aliveDetector, then
 * calls connect and publishes the connection on the owner.
 */
package app.socket;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSocket;

import analytics.AnalyticsManager;

import app.ipc.connection.SocketConfig;

import app.base.AnimationComposables;
import app.socket.SocketConnection;

import gb.Intrinsics;

import listener.ConnectionStateListener;

import kotlin.Pair;

import v4.Logger2;

import kotlinx.coroutines.Job;

import r.ClosureHandler;

public final class SocketHandshakeListener implements HandshakeCompletedListener {

    public final SslSocketConnection owner;
    public final SSLSocket socket;
    public final ConnectionStateListener callback;
    public final String ipAddress;
    public final byte[] deviceDataPayload;

    public SocketHandshakeListener(
            SslSocketConnection owner,
            SSLSocket socket,
            ConnectionStateListener callback,
            String ipAddress,
            byte[] deviceDataPayload) {
        this.owner = owner;
        this.socket = socket;
        this.callback = callback;
        this.ipAddress = ipAddress;
        this.deviceDataPayload = deviceDataPayload;
    }

    @Override
    public final void handshakeCompleted(HandshakeCompletedEvent event) {
        SslSocketConnection owner = this.owner;
        SSLSocket socket = this.socket;
        ConnectionStateListener callback = this.callback;
        String ipAddress = this.ipAddress;
        byte[] deviceDataPayload = this.deviceDataPayload;

        Intrinsics.j(owner, "this$0");
        Intrinsics.j(socket, "$socket");
        Intrinsics.j(callback, "$callback");
        Intrinsics.j(ipAddress, "$ipAddress");
        Intrinsics.j(deviceDataPayload, "$deviceDataPayload");

        owner.logger.d();

        SocketConfig connectionFactory = owner.config;
        AnalyticsManager analyticsManager = owner.statusReporter;
        connectionFactory.getClass();
        SocketConnection connection = connectionFactory.createConnection(socket, analyticsManager);

        Logger2 logger = owner.logger;
        Intrinsics.S(connection, "New connection: ");
        logger.d();

        // The callback is set before either coroutine is created and before connect is called.
        connection.setCallback(new ClosureHandler(owner, 23, ipAddress));

        AnimationComposables.D0(owner.scope, null, 0, new ConnectionOpener(connection, owner, ipAddress, callback, deviceDataPayload, null), 3);

        // The same RetryConfig instance goes to PoolConnector and into aliveDetector, so both
        // refer to one object.
        RetryConfig retryConfig = new RetryConfig(0);
        Job job = AnimationComposables.D0(owner.scope, null, 0, new PoolConnector(retryConfig, connection, owner, callback, null), 3);
        connection.aliveDetector = new Pair(retryConfig, job);

        connection.connect();
        // owner.socketConnection is assigned only after connect returns; code reading it before
        // then sees the previous value.
        owner.socketConnection = connection;
    }
}
