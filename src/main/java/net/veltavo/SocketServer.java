/*
 * Runs a socket server whose lifecycle state is changed under stateLock by start and stop. start
 * sets STARTING and launches DiscoveryCallbackProxy in the coroutine scope. stop goes through
 * STOPPING to STOPPED, closing connections, replacing the scope and closing the server socket.
 * Open connections live in a map keyed by IP address string: sendPayload looks one up and runs
 * ClientSessionJob on it. closeAllConnections tells the message handler about each key before
 * closing and dropping every connection. launchConnection starts a ConnectionLaunch job in the
 * same scope, so stop cancels it along with the rest.
 */
package net.veltavo;

import androidx.lifecycle.p0_2;

import api.SocketServerApi;

import app.advertise.DeviceAdvertisementParser;
import app.base.AnimationComposables;
import app.ble2.BleResultCode;
import app.connection.LambdaDispatcher;
import app.connection3.BaseSocketConnection;
import app.core.MultiHolder;
import app.endpoint.EndpointRegistry;
import app.ipc.connection.SerialNumberProvider;
import app.runtime.TaggedFactory;
import app.socket.RetryConfig;
import app.tls.ConnectionFactory;
import app.tls.TlsSocketFactory;
import app.ui.common.DeviceUtils;

import common.CertificateHolder;

import coroutines.Dispatchers;
import coroutines.Job;

import flow.MutableStateFlowFactory;
import flow.SharedFlow;

import functiontypes.ComposableFunction2;

import peripheral.ServerEventHandler;

import internal.Intrinsics;
import internal.ObjectRef;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

import scopes.CoroutineScope;

import settings.AppSettings;

import text.CharsetUtil;

import v4.Logger2;

public final class SocketServer implements SocketServerApi {
    public final ConnectionFactory connectionFactory;
    public final TaggedFactory config;
    public final EndpointRegistry deviceInfo;
    public final DeviceAdvertisementParser networkInfo;
    /**
     * Null until assigned; start treats a null or closed socket as free to start, and stop closes
     * it but does not clear the field.
     */
    public volatile ServerSocket serverSocket;
    public final MultiHolder analyticsManager;
    public final AppSettings secureSettings;
    public final SerialNumberProvider serialNumberHelper;
    public final Logger2 logger = p0_2.b(SocketServer.class.getSimpleName(), null);
    /**
     * Keyed by IP address string; it is copied from an empty HashMap, so it starts empty.
     */
    public final ConcurrentHashMap<String, BaseSocketConnection> connections = new ConcurrentHashMap<>(new HashMap());
    /**
     * The same instance is returned by every getIncomingChannel call and survives stop, since the
     * field is final.
     */
    public final SharedFlow sendChannel = MutableStateFlowFactory.create(0, 10, null, 5);
    /**
     * Starts as STOPPED; start and stop change it only while holding stateLock.
     */
    public volatile ServerState state = ServerState.STOPPED;
    public final ReentrantLock stateLock = new ReentrantLock();
    /**
     * Replaced on every stop after the old scope is cancelled, so coroutines launched later run in
     * the fresh scope.
     */
    public volatile CoroutineScope scope;
    public volatile ComposableFunction2 listener;
    /**
     * Called with each connection key by closeAllConnections before that connection is closed.
     */
    public volatile Function1 messageHandler;
    public final LinkedList<String> pendingQueue;

    public SocketServer(TlsSocketFactory tlsSocketFactory, TaggedFactory taggedFactory, EndpointRegistry endpointRegistry, DeviceAdvertisementParser deviceAdvertisementParser, MultiHolder analyticsManager, AppSettings secureSettings, SerialNumberProvider serialNumberProvider) {
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(secureSettings, "secureSettings");
        Intrinsics.checkNotNullParameter(serialNumberProvider, "serialNumberHelper");
        this.connectionFactory = tlsSocketFactory;
        this.config = taggedFactory;
        this.deviceInfo = endpointRegistry;
        this.networkInfo = deviceAdvertisementParser;
        this.analyticsManager = analyticsManager;
        this.secureSettings = secureSettings;
        this.serialNumberHelper = serialNumberProvider;
        // The initial scope runs on Dispatchers.IO with a context from createContext; stop builds
        // a replacement the same way.
        this.scope = AnimationComposables.createScope(DeviceUtils.plusContext(Dispatchers.IO, AnimationComposables.createContext()));
        // These default singletons keep both callbacks non-null until a setter replaces them.
        this.listener = IgnoreBytesCallback.INSTANCE;
        this.messageHandler = IgnoreStringCallback.INSTANCE;
        this.pendingQueue = new LinkedList<>();
    }

    /**
     * The launched ConnectionLaunch gets the same RetryConfig that is returned, so the caller
     * receives it paired with the Job. Because the job runs in server.scope, a later stop cancels
     * it.
     */
    public static final CertificateHolder launchConnection(SocketServer server, String ipAddress) {
        RetryConfig cfg = new RetryConfig(1);
        Job job = AnimationComposables.launch$default(server.scope, null, 0, new ConnectionLaunch(cfg, server, ipAddress, null), 3);
        return new CertificateHolder(cfg, job);
    }

    @Override
    public SharedFlow getIncomingChannel() {
        Logger2 logger2 = this.logger;
        logger2.verify();
        return this.sendChannel;
    }

    @Override
    public void setMessageHandler(ServerEventHandler serverEventHandler) {
        this.messageHandler = serverEventHandler;
    }

    @Override
    public void disconnectAll() {
        Logger2 logger2 = this.logger;
        logger2.info("disconnectAll initiated");
        closeAllConnections();
        logger2.info("disconnectAll complete");
    }

    @Override
    public void stop() {
        ReentrantLock lock = this.stateLock;
        lock.lock();
        try {
            // Teardown below runs without the lock. A start during teardown reports
            // ERR_ALREADY_PRESENT while the socket is still open, but may begin starting once the
            // socket is closed.
            this.state = ServerState.STOPPING;
        } finally {
            lock.unlock();
        }
        try {
            this.logger.info("stopServer");
            closeAllConnections();
            AnimationComposables.cancelScope(this.scope, null);
            // A fresh scope is needed because jobs launched into the cancelled one would be
            // cancelled at once.
            this.scope = AnimationComposables.createScope(DeviceUtils.plusContext(Dispatchers.IO, AnimationComposables.createContext()));
            ServerSocket serverSocket = this.serverSocket;
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException e) {
            this.logger.error(Intrinsics.withPrefix(e.getMessage(), "Error when closing server socket: "));
        }
        ReentrantLock lock2 = this.stateLock;
        lock2.lock();
        try {
            this.state = ServerState.STOPPED;
        } finally {
            lock2.unlock();
        }
    }

    @Override
    public BleResultCode sendPayload(String ipAddress, byte[] payload) {
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(payload, "payload");
        new String(payload, CharsetUtil.UTF_8);
        Logger2 logger2 = this.logger;
        logger2.verify();
        // The lookup needs the exact IP string used as the map key.
        BaseSocketConnection conn = this.connections.get(ipAddress);
        ObjectRef res = new ObjectRef();
        res.element = BleResultCode.OK;
        // An unknown address fails at once without running any job.
        if (conn == null) {
            logger2.error("Invalid IP address!");
            return BleResultCode.ERR_SEND_PAYLOAD_FAILURE;
        }
        // ClientSessionJob gets res and may overwrite the OK preset; runBlocking makes the caller
        // wait, so res holds the job's result when it is read below.
        AnimationComposables.runBlocking(new ClientSessionJob(this, res, conn, payload, null));
        return (BleResultCode) res.element;
    }

    @Override
    public void start(Function1 callback) {
        boolean doStart;
        ReentrantLock lock = this.stateLock;
        lock.lock();
        try {
            // Starting, started or still bound to an open socket: report instead of starting again.
            ServerState current = this.state;
            if (current == ServerState.STARTING || current == ServerState.STARTED) {
                doStart = false;
            } else {
                ServerSocket serverSocket = this.serverSocket;
                // Example: STOPPING with a closed socket gives doStart true, while STOPPED with a
                // socket still open gives false.
                doStart = serverSocket == null || serverSocket.isClosed();
            }
            if (!doStart) {
                this.analyticsManager.logSocketCreated(BleResultCode.ERR_ALREADY_PRESENT);
                // The callback runs while stateLock is still held, so it must not wait on another
                // thread that needs this lock.
                callback.invoke(BleResultCode.ERR_ALREADY_PRESENT);
                return;
            }
            // Marked STARTING before the lock is released, so a second start arriving now is
            // rejected.
            this.state = ServerState.STARTING;
        } finally {
            lock.unlock();
        }
        // Launched outside the lock; DiscoveryCallbackProxy receives the callback passed to start.
        AnimationComposables.launch$default(this.scope, null, 0, new DiscoveryCallbackProxy(this, callback, null), 3);
    }

    @Override
    public void setListener(LambdaDispatcher lambdaDispatcher) {
        this.listener = lambdaDispatcher;
    }

    public final void closeAllConnections() {
        Set<String> set = this.connections.keySet();
        Intrinsics.checkNotNullExpressionValue(set, "connections.keys");
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            // The handler sees each key before any connection is closed.
            this.messageHandler.invoke(it.next());
        }
        Collection<BaseSocketConnection> values = this.connections.values();
        Intrinsics.checkNotNullExpressionValue(values, "connections.values");
        Iterator<BaseSocketConnection> it2 = values.iterator();
        while (it2.hasNext()) {
            it2.next().close();
        }
        // Cleared only after the connections are closed; pendingQueue is emptied along with them.
        this.connections.clear();
        this.pendingQueue.clear();
    }
}
