/*
 * Session handle that follows the device's default network through the Android
 * ConnectivityManager. open registers a NetworkStateCallback, which reports readiness and loss to
 * the current SessionListener and records each network's transport type in networkTypes for
 * analytics; close unregisters it. getTransport reports DiscoveryConfig.NETWORK only while
 * isActive holds. The callback and listener fields are volatile since they are also read from the
 * thread that delivers network callbacks.
 */
package app.socket;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.p0_2;

import java.util.HashMap;

import analytics.AnalyticsManager;

import app.ble2.DiscoveryConfig;
import app.base.EnumEntriesKt;
import app.connection3.SessionListener;
import app.connection3.SessionHandle;

import gb.Intrinsics;

import v4.Logger2;

public final class NetworkMonitor implements SessionHandle {

    /**
     * Listener told of network availability and loss; it starts as a default instance until
     * setListener replaces it.
     */
    public volatile SessionListener state;

    public final ConnectivityManager connectivityManager;

    public volatile NetworkStateCallback networkCallback;

    public final Logger2 logger;

    /**
     * Maps each Network seen in onCapabilitiesChanged to its NetworkType, so onLost can report the
     * type of the network that went away; only NetworkStateCallback reads or changes it.
     */
    public final HashMap networkTypes;

    public final AnalyticsManager analytics;

    public NetworkMonitor(Context context, AnalyticsManager analyticsManager) {
        Intrinsics.j(context, "context");
        Intrinsics.j(analyticsManager, "analyticsManager");
        this.analytics = analyticsManager;
        this.state = new io.sentry.hints.i_2();

        this.logger = p0_2.b(NetworkMonitor.class.getSimpleName(), null);
        this.networkTypes = new HashMap();
        // May be null; open, isActive and close all check for null, so a missing service only
        // disables monitoring.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.connectivityManager = connectivityManager;
        if (connectivityManager == null) {
            Logger2 logger = this.logger;
            logger.a("Could not find ConnectivityManager");
        }

    }

    @Override
    public DiscoveryConfig getTransport() {
        // Null rather than NETWORK when no active network is reported, which includes the case of
        // a missing ConnectivityManager.
        return this.isActive() ? DiscoveryConfig.NETWORK : null;
    }

    @Override
    public void open() {
        Logger2 logger = this.logger;
        logger.b("start()");
        if (this.connectivityManager != null) {
            // Calling open twice keeps the first callback and only logs, so this monitor never
            // registers two callbacks at once.
            if (this.networkCallback != null) {
                logger.b("NetworkCallback is already registered");
            } else {
                NetworkStateCallback callback = new NetworkStateCallback(this);
                this.networkCallback = callback;
                ConnectivityManager connectivityManager = this.connectivityManager;
                if (connectivityManager != null) {
                    NetworkStateCallback registered = this.networkCallback;
                    Intrinsics.g(registered);
                    connectivityManager.registerDefaultNetworkCallback(registered);
                }

                logger.b("NetworkCallback has been registered");
            }
        } else {
            logger.a("Could not register NetworkCallback. ConnectivityManager is null");
        }

    }

    @Override
    public boolean isActive() {
        // Without a ConnectivityManager the monitor is never active.
        boolean active = false;
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager != null) {
            active = EnumEntriesKt.W(connectivityManager);
        }

        return active;
    }

    @Override
    public void setListener(SessionListener handler) {
        Intrinsics.j(handler, "<set-?>");
        this.state = handler;
    }

    @Override
    public void close() {
        Logger2 logger = this.logger;
        logger.b("stop()");
        // Unregisters only if open registered a callback; the field is cleared in every case, so a
        // later open registers a new one.
        NetworkStateCallback callback = this.networkCallback;
        if (callback != null) {
            ConnectivityManager connectivityManager = this.connectivityManager;
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(callback);
                logger.b("NetworkCallback has been unregistered");
            }
        }

        this.networkCallback = null;
    }
}
