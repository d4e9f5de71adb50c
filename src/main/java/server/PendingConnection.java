package server;

import peripheral.BroadcastHandler;
import v4.Logger2;

/**
 * The session of the client currently connected to the device-side server: responder answers
 * that client's requests (BroadcastHandler.respond), and IPC registrations made for it report to
 * callbackExecutor (the analytics manager).
 */
public final class PendingConnection {
    public final BroadcastHandler responder;
    public final analytics.AnalyticsManager callbackExecutor;
    /**
     * DisconnectCallback also writes through this logger when it reports how an answer was sent.
     */
    public final Logger2 logger;

    /**
     * callbackExecutor holds the analytics manager passed in here.
     */
    public PendingConnection(BroadcastHandler responder, analytics.AnalyticsManager analytics, Logger2 logger) {
        this.responder = responder;
        this.callbackExecutor = analytics;
        this.logger = logger;
    }
}
