package adapters;

import android.content.Context;

import analytics.AnalyticsManager;

import app.ble.client.BluetoothStateMonitor;
import app.ble2.DiscoveryConfig;
import app.connection3.SessionHandle;
import app.connection3.SessionListener;
import app.socket.NetworkMonitor;

/**
 * The adapter watch of one client communication controller: reports to its listener (the
 * ConnectionManager) when the adapter its method needs comes up (onReady) or goes down (onClosed),
 * using the Bluetooth monitor for BLE and the network monitor for NETWORK. When the configured
 * method is NETWORK_BLE the other adapter is looked at too, so getTransport() can tell which
 * method is usable while this controller's own adapter is down.
 */
public final class AdapterEventProvider implements SessionHandle, SessionListener {
    public final DiscoveryConfig configuredMethod;
    public final DiscoveryConfig method;
    /** false when the configured method is NETWORK_BLE (reconnects are then scheduled by ReconnectTask). */
    public final boolean autoReconnect;
    public final SessionHandle monitor;
    public final SessionHandle otherMonitor;
    public SessionListener listener;

    public AdapterEventProvider(DiscoveryConfig configuredMethod, DiscoveryConfig method, Context context, AnalyticsManager analytics, boolean autoReconnect) {
        this.configuredMethod = configuredMethod;
        this.method = method;
        this.autoReconnect = autoReconnect;
        this.monitor = monitorFor(method, context, analytics);
        // The second monitor exists only for NETWORK_BLE. It watches whichever adapter this
        // controller's method does not use: NETWORK when method is BLE, BLE otherwise.
        this.otherMonitor = configuredMethod == DiscoveryConfig.NETWORK_BLE
                ? monitorFor(method == DiscoveryConfig.BLE ? DiscoveryConfig.NETWORK : DiscoveryConfig.BLE, context, analytics)
                : null;
    }

    private static SessionHandle monitorFor(DiscoveryConfig method, Context context, AnalyticsManager analytics) {
        // Every method other than NETWORK gets the Bluetooth monitor, NETWORK_BLE included.
        return method == DiscoveryConfig.NETWORK ? new NetworkMonitor(context, analytics) : new BluetoothStateMonitor(context);
    }

    @Override
    public final void setListener(SessionListener sessionListener) {
        this.listener = sessionListener;
    }

    /** Starts watching; an adapter that is already up is reported at once. */
    @Override
    public final void open() {
        // The listener is set before open, so a report made during open, for an adapter that is
        // already up, reaches this object.
        this.monitor.setListener(this);
        this.monitor.open();
    }

    @Override
    public final void close() {
        // Only the own monitor is opened and closed here. otherMonitor is only asked isActive and
        // getTransport.
        this.monitor.close();
    }

    /** The method that can be used now: this controller's own if its adapter is up, else the other one's (NETWORK_BLE only), else null. */
    @Override
    public final DiscoveryConfig getTransport() {
        if (this.monitor.isActive()) {
            return this.method;
        }
        if (this.otherMonitor != null && this.otherMonitor.isActive()) {
            // This is whatever the other monitor reports as its method, not a value chosen here.
            return this.otherMonitor.getTransport();
        }
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.monitor.isActive();
    }

    @Override
    public final void onReady() {
        // The listener is read once into a local, so a listener cleared between the check and the
        // call is never called. Events that arrive before setListener are dropped.
        SessionListener listener = this.listener;
        if (listener != null) {
            listener.onReady();
        }
    }

    @Override
    public final void onClosed() {
        // Events that arrive while no listener is set are dropped, not queued.
        SessionListener listener = this.listener;
        if (listener != null) {
            listener.onClosed();
        }
    }
}
