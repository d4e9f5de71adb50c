/*
 * Coroutine body that accepts TCP clients on a ServerSocket for NsdServer until the socket closes
 * or the thread is interrupted. Each client becomes a SocketConnection stored under its host
 * address in the owner's connections, replacing any earlier entry for that address. Each
 * connection also gets a ClientConnectionJob, a message built by
 * serialNumberProvider.buildMessage, and a fresh alive detector. A SocketException restarts the
 * server only while its state is STARTED or STARTING, checked under the owner's lock. Any other
 * IOException restarts it unconditionally.
 */
package net.veltavo;

import analytics.EventLogger;

import app.connection3.SocketConnection;

import devices.Connection;

import events.EventType;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.concurrent.locks.ReentrantLock;

import model.ClientType;

import nb.d0_2;

import sockets.SocketConnectionFactory;

import ta.a0_2;


import xd.x0_2;
import xd.x_2;
import kotlin.collections.MapsKt;

public final class ServerAcceptLoop extends ya.i_2 implements fb.m_2 {

    public final NsdServer owner;
    public final ServerSocket serverSocket;

    public ServerAcceptLoop(ServerSocket serverSocket, NsdServer owner, wa.e_2 completion) {
        super(2, completion);
        this.serverSocket = serverSocket;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServerAcceptLoop) j((x_2) obj, (wa.e_2) obj2)).m(a0_2.a);
    }

    @Override
    public final wa.e_2 j(Object obj, wa.e_2 completion) {
        // A fresh copy per run, bound to the new completion.
        ServerAcceptLoop serverAcceptLoop = new ServerAcceptLoop(this.serverSocket, this.owner, completion);
        return serverAcceptLoop;
    }

    @Override
    public final Object m(Object obj) {
        Map emptyParams = MapsKt.emptyMap();
        EventType eventType = EventType.SOCKET_DIED;
        xa.a_2 suspended = xa.a_2.COROUTINE_SUSPENDED;
        o5.d_2.s0(obj);

        try {
            // accept blocks the running thread, so the loop conditions are rechecked only after a
            // client arrives or accept throws, for example a SocketException when the socket is
            // closed elsewhere.
            while (!this.serverSocket.isClosed() && !Thread.currentThread().isInterrupted()) {
                this.owner.logger.debug("Server socket awaiting connection");
                SocketConnectionFactory socketFactory = this.owner.socketFactory;
                ServerSocket serverSocket = this.serverSocket;
                Socket client = serverSocket.accept();
                gb.k_2.i(client, "server.accept()");
                EventLogger eventLogger = this.owner.eventLogger;
                socketFactory.getClass();
                SocketConnection conn = SocketConnectionFactory.create(client, eventLogger);
                this.owner.logger.debug(gb.k_2.S(conn.socket, "Connected to "));
                InetAddress remoteAddress = conn.socket.getInetAddress();
                // A socket without a remote address is skipped: it is neither stored nor started.
                if (remoteAddress == null) {
                    continue;
                }
                // Keyed by the host address string, so a reconnect from the same address finds the
                // previous connection.
                Connection existingDevice = (Connection) this.owner.connections.get(remoteAddress.getHostAddress());
                if (existingDevice != null) {
                    this.owner.logger.debug(gb.k_2.S(remoteAddress.getHostAddress(), "Looks like there is an old connection to "));
                    if (existingDevice instanceof SocketConnection) {
                        this.owner.logger.debug(gb.k_2.S(remoteAddress.getHostAddress(), "Canceling the alive detector of the old connection to "));
                        ta.k_2 aliveDetector = ((SocketConnection) existingDevice).aliveDetector;
                        // An earlier SocketConnection must already have its aliveDetector; if it
                        // is missing, gb.k_2.U runs and throw null raises a NullPointerException,
                        // which neither catch below handles.
                        if (aliveDetector == null) {
                            gb.k_2.U("aliveDetector");
                            throw null;
                        }
                        ((x0_2) aliveDetector.s).e(null);
                    }
                }
                // The new connection overwrites the old entry; this loop does nothing else to the
                // old connection.
                this.owner.connections.put(remoteAddress.getHostAddress(), conn);
                this.owner.addresses.add(remoteAddress.getHostAddress());
                // The ClientConnectionJob is handed off before conn.start(), and the message is
                // sent only after start.
                o5.a_2.D0(this.owner.scope, null, 0, new ClientConnectionJob(conn, this.owner, null), 3);
                conn.start();
                byte[] message = this.owner.serialNumberProvider.buildMessage(this.owner.secureSettings.load(), ClientType.COMPANION);
                String hostName = remoteAddress.getHostAddress();
                gb.k_2.i(hostName, "it.hostAddress");
                this.owner.send(hostName, message);
                String peer = remoteAddress.getHostAddress();
                gb.k_2.i(peer, "it.hostAddress");
                // Attached last; a later connection from the same address acts on this detector.
                conn.aliveDetector = NsdServer.createAliveDetector(this.owner, peer);
            }
        } catch (SocketException e) {
            NsdServer owner = this.owner;
            owner.logger.error(gb.k_2.S(e.getMessage(), "Server socket exception: "));
            owner.eventLogger.logEvent(eventType, emptyParams);
            NsdServer owner2 = this.owner;
            ReentrantLock lock = owner2.lock;
            lock.lock();
            try {
                // Checking the state under the lock means a deliberate stop (STOPPING or STOPPED)
                // that closes the socket does not cause a restart.
                if (d0_2.w0(new ServerState[]{ServerState.STARTED, ServerState.STARTING}).contains(owner2.state)) {
                    owner2.logger.debug("Restarting server...");
                    owner2.stopServer();
                    owner2.startServer(new y0.k_2(27, owner2));
                }
            } finally {
                lock.unlock();
            }
        } catch (IOException e) {
            NsdServer owner = this.owner;
            owner.logger.error(gb.k_2.S(e.getMessage(), "Error connecting client to server: "));
            owner.eventLogger.logEvent(eventType, emptyParams);
            NsdServer owner2 = this.owner;
            // This path restarts without taking the lock or checking the state.
            owner2.logger.debug("Restarting server...");
            owner2.stopServer();
            owner2.startServer(new y0.k_2(27, owner2));
        }
        return a0_2.a;
    }
}
