/*
 * Keeps one endpoint connected across adapter changes, setting changes and failures, and sends
 * framed requests to it. The constructor wires itself into the ConnectionController through four
 * ConnectionEventHandler kinds and listens to the auto-reconnect setting. It then opens the
 * adapter discoverer with itself as listener, so onReady, onClosed and onChanged arrive from
 * there. Connection failures and adapter-on both lead to tryAutoReconnect, which reconnects to the
 * persisted endpoint when allowed. onChanged tears down the setting listener, the discoverer, the
 * transport handlers and any reconnect timer.
 */
package app.connection2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.p0_2;

import analytics.client.CoroutineUtilsKt;
import app.advertise.BleRequest;
import app.advertise.DeviceAdvertisementParser;
import app.analytics.AnalyticsManager;
import app.analytics.keys.AnalyticsEvent;
import app.analytics.keys.AnalyticsKey;
import app.ble.client.RequestTimeoutTracker;
import app.ble.client.TimeoutRunnable;
import app.ble2.BleDisconnectReason;
import app.ble2.BleEndpoint;
import app.ble2.BleHwModel;
import app.ble2.BleHwModelGroups;
import app.ble2.BleResultCode;
import app.ble2.DiscoveryConfig;
import app.ble2.SettingsSource;
import app.config.ControllerFactory;
import app.connection3.SessionListener;
import app.connection3.SessionHandle;
import adapters.AdapterEventProvider;
import app.endpoint.ConnectionHandler;
import app.endpoint2.Callback;
import app.endpoint2.EndpointManager;
import app.ipc.connection.IpcCallbackRegistration;
import app.ipc.connection.ObservableSet;
import app.ipc.connection.ReconnectTimer;
import app.ipc.connection.TransportUtils;
import settings.AppSettings;
import settings.SecureSetting;
import app.transport.ClientRequestManager;
import app.transport.ClientRequestRecord;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;
import v4.Logger2;

public final class ConnectionManager implements SessionListener, Callback {
    public final AnalyticsManager analytics;
    /**
     * Seeded from settings at construction and kept current through disconnectListener. onChanged
     * forces it false so no reconnect follows teardown.
     */
    public boolean autoReconnect;
    public final ConnectionController connectionHandler;
    public final DiscoveryConfig connectionType;
    public final EndpointRegistry endpointRegistry;
    public final SessionHandle discoverer;
    public final AutoReconnectListener disconnectListener;
    public final AppSettings settings;
    public final Logger2 log = p0_2.b(ConnectionManager.class.getSimpleName(), null);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final DeviceAdvertisementParser payloadCodec;
    public final ClientRequestManager requestManager;
    public final ReconnectTimer reconnectScheduler;
    public final Map broadcastListeners;
    public final ObservableSet listenersWithReason;
    public final ControllerFactory connectionStrategy;

    public ConnectionManager(DiscoveryConfig bleCommunicationType, AppSettings settings, ControllerFactory connectionStrategy, ConnectionController bleConnectionHandler, ConnectionHandler connectionStore, DeviceAdvertisementParser payloadCodec2, AnalyticsManager analyticsTracker, AdapterEventProvider networkBleDiscovery, ObservableSet listenersWithReason, Map broadcastListeners, ClientRequestManager requestManager2, ReconnectTimer reconnectScheduler2) {
        this.connectionType = bleCommunicationType;
        this.settings = settings;
        this.connectionStrategy = connectionStrategy;
        this.connectionHandler = bleConnectionHandler;
        this.endpointRegistry = connectionStore;
        this.payloadCodec = payloadCodec2;
        this.analytics = analyticsTracker;
        this.discoverer = networkBleDiscovery;
        this.listenersWithReason = listenersWithReason;
        this.broadcastListeners = broadcastListeners;
        this.requestManager = requestManager2;
        this.reconnectScheduler = reconnectScheduler2;
        this.autoReconnect = TransportUtils.isAutoReconnectEnabled(settings);
        this.disconnectListener = new AutoReconnectListener(0, this);
        // Publishes the registry through a static field of EndpointManager, so the most recently
        // constructed manager's registry is the one seen there.
        EndpointManager.connectionStore = connectionStore;
        // Kind 0 listens to the request manager; kinds 1 to 3 replace the controller's no-op
        // payload, disconnect and result functions.
        requestManager2.listener = new ConnectionEventHandler(this, 0);
        bleConnectionHandler.onPayload = new ConnectionEventHandler(this, 1);
        bleConnectionHandler.onDisconnected = new ConnectionEventHandler(this, 2);
        bleConnectionHandler.onConnectionResult = new ConnectionEventHandler(this, 3);
        settings.addListener(SecureSetting.COMMUNICATOR_AUTO_RECONNECT, this.disconnectListener);
        this.log.info("startup()");
        // Only logs a warning when COMPANION is not among the special hardware models; startup
        // continues either way.
        if (!BleHwModelGroups.specialHwModels.contains(BleHwModel.COMPANION)) {
            this.log.warn();
        }
        networkBleDiscovery.listener = this;
        networkBleDiscovery.open();
    }

    /**
     * Handles a user-initiated disconnect. It first clears the persisted endpoint, so a later
     * tryAutoReconnect finds nothing to reconnect to. It then logs DISCONNECT_ENDPOINT with the
     * endpoint's properties plus the connection method, and closes the link with
     * DISCONNECT_BY_USER.
     */
    public static final void notifyDisconnected(ConnectionManager connectionManager, BleEndpoint bleEndpoint) {
        EndpointRegistry registry = connectionManager.endpointRegistry;
        registry.log.info("onDisconnect");
        registry.storePersistentEndpoint(null);
        DiscoveryConfig connectionMethod = connectionManager.currentConnectionType();
        AnalyticsManager analyticsManager = connectionManager.analytics;
        LinkedHashMap endpointProperties = analyticsManager.endpointProperties(bleEndpoint);
        analyticsManager.logEvent(AnalyticsEvent.DISCONNECT_ENDPOINT, ua.b0_2.u1(endpointProperties, o5.a_2.I0(new kotlin.Pair(AnalyticsKey.CONNECTION_METHOD_TYPE, connectionMethod.name()))));
        connectionManager.connectionHandler.disconnectEndpoint(bleEndpoint.address, BleDisconnectReason.DISCONNECT_BY_USER);
    }

    @Override
    public void onChanged() {
        this.autoReconnect = false;
        this.connectionHandler.onChanged();
        this.discoverer.close();
        this.settings.removeListener(this.disconnectListener);
        ReconnectTimer reconnectTimer = this.reconnectScheduler;
        // Reads the pending timer task under the timer's lock and stops the reconnect timeout only
        // when a task was scheduled.
        ReentrantLock lock = reconnectTimer.lock;
        lock.lock();
        TimerTask pendingTask;
        try {
            pendingTask = reconnectTimer.timerTask;
        } finally {
            lock.unlock();
        }
        if (pendingTask != null) {
            reconnectTimer.stopReconnectTimeout();
        }
    }

    /**
     * Reports the transport's current type, which can differ from connectionType, the type this
     * manager was constructed with.
     */
    public final DiscoveryConfig currentConnectionType() {
        return this.connectionHandler.transport.getConnectionType();
    }

    @Override
    public void onReady() {
        this.log.info("onAdapterOn()");
        // Posts the reconnect work to the main looper rather than running it on the caller's
        // thread.
        this.mainHandler.post(new ReconnectTask(this, 0));
    }

    /**
     * Logs CONNECTION_FAILURE only when the address matches a pending, connected or persisted
     * endpoint. It then tries to reconnect whether or not there was a match.
     */
    public final void handleConnectionFailure(String address, BleResultCode status) {
        BleEndpoint endpoint = this.endpointRegistry.findEndpointByAddress(address);
        if (endpoint != null) {
            kotlin.Pair[] properties = new kotlin.Pair[2];
            String statusName = status.name();
            DiscoveryConfig connectionMethod = currentConnectionType();
            AnalyticsManager analyticsManager = this.analytics;
            LinkedHashMap endpointProperties = analyticsManager.endpointProperties(endpoint);
            properties[0] = new kotlin.Pair(AnalyticsKey.STATUS, statusName);
            properties[1] = new kotlin.Pair(AnalyticsKey.CONNECTION_METHOD_TYPE, connectionMethod.name());
            analyticsManager.logEvent(AnalyticsEvent.CONNECTION_FAILURE, ua.b0_2.u1(endpointProperties, ua.b0_2.t1(properties)));
        }
        Logger2 logger2 = this.log;
        logger2.info("Check if reconnect not needed after connection failure!");
        tryAutoReconnect();
    }

    @Override
    public void onClosed() {
        this.log.info("onAdapterOff()");
        // The reason follows the constructed type: NETWORK gives NETWORK_OFF, and every other type
        // gives BLUETOOTH_OFF.
        BleEndpoint connectedEndpoint = this.endpointRegistry.connectedEndpoint;
        if (connectedEndpoint != null) {
            ConnectionController connectionHandler2 = this.connectionHandler;
            DiscoveryConfig bleCommunicationType = this.connectionType;
            DiscoveryConfig bleCommunicationType2 = DiscoveryConfig.NETWORK;
            BleDisconnectReason disconnectReason = bleCommunicationType == bleCommunicationType2 ? BleDisconnectReason.NETWORK_OFF : BleDisconnectReason.BLUETOOTH_OFF;
            connectionHandler2.disconnectEndpoint(connectedEndpoint.address, disconnectReason);
        }
        // An attempt still waiting is cancelled only when the discoverer reports it is no longer
        // active.
        if (!this.discoverer.isActive() && this.connectionHandler.connectionInProgress) {
            this.connectionHandler.cancelConnecting();
        }
    }

    /**
     * Does nothing when auto-reconnect is off, an endpoint is already connected or none is
     * persisted. Otherwise it reconnects to the persisted endpoint's id as an auto-reconnect, with
     * DummyCallbacks.callback as the listener.
     */
    public final void tryAutoReconnect() {
        boolean z = this.autoReconnect;
        Logger2 logger = this.log;
        if (z) {
            logger.info(gb.k_2.S(": Auto reconnect", this.connectionType.name()));
            if (this.endpointRegistry.connectedEndpoint != null) {
                logger.info("Devices are already connected. Ignoring reconnect");
                return;
            }
            BleEndpoint persistedEndpoint = this.endpointRegistry.loadPersistentEndpoint();
            if (persistedEndpoint != null) {
                logger.info("have persistent endpoint record. Trying to reconnect..");
                this.connectionHandler.requestConnection(persistedEndpoint.id, DummyCallbacks.callback, true);
                return;
            }
            return;
        }
        logger.info("Auto reconnect is disabled");
    }

    public final void sendRequest(String str, SettingsSource settingsSource, byte[] bArr, IpcCallbackRegistration ipcCallbackRegistration, long j) {
        // The connected endpoint is used only when its id equals the requested id. A different or
        // missing connection fails the request at once with ERR_ENDPOINT_NOT_CONNECTED, reported
        // through the callback against a placeholder UNKNOWN endpoint.
        BleEndpoint bleEndpoint = this.endpointRegistry.connectedEndpoint;
        if (bleEndpoint == null || !gb.k_2.d(bleEndpoint.id, str)) {
            bleEndpoint = null;
        }
        if (bleEndpoint == null) {
            BleEndpoint unknownEndpoint = new BleEndpoint(str, "", BleHwModel.UNKNOWN);
            this.analytics.trackRequestError(unknownEndpoint, "", BleResultCode.ERR_ENDPOINT_NOT_CONNECTED);
            ipcCallbackRegistration.invokeCallback(new EndpointActionLambda(unknownEndpoint, settingsSource, 1));
            return;
        }
        ClientRequestManager requestManager2 = this.requestManager;
        requestManager2.getClass();
        // The shared request id counter wraps to Short.MIN_VALUE once the incremented value reaches Short.MAX_VALUE
        short requestId = CoroutineUtilsKt.requestCounter;
        // Example: if the counter holds 32766, that becomes the id and the counter reaches 32767,
        // which is replaced by -32768. So 32767 is never issued as an id.
        if ((CoroutineUtilsKt.requestCounter = (short) (requestId + 1)) == Short.MAX_VALUE) {
            CoroutineUtilsKt.requestCounter = Short.MIN_VALUE;
        }
        BleRequest request = new BleRequest(requestId, settingsSource, bArr);
        String id = bleEndpoint.id;
        // Keyed by the short id; the timeout below is registered under the same id.
        requestManager2.pendingRequests.put(requestId, new ClientRequestRecord(id, request, ipcCallbackRegistration));
        settingsSource.toString();
        requestManager2.logger.debug();
        kotlin.Pair[] properties = new kotlin.Pair[3];
        String channel = settingsSource.name();
        int payloadSize = bArr.length;
        AnalyticsManager eventSink = requestManager2.eventSink;
        LinkedHashMap endpointProperties = eventSink.endpointProperties(bleEndpoint);
        properties[0] = new kotlin.Pair(AnalyticsKey.REQUEST_ID, String.valueOf(requestId));
        properties[1] = new kotlin.Pair(AnalyticsKey.CHANNEL, channel);
        properties[2] = new kotlin.Pair(AnalyticsKey.PAYLOAD_SIZE, String.valueOf(payloadSize));
        eventSink.logEvent(AnalyticsEvent.SEND_REQUEST, ua.b0_2.u1(endpointProperties, ua.b0_2.t1(properties)));
        requestManager2.parser.getClass();
        // Frame layout: [0, channel ordinal] + request id (2 bytes) + payload
        byte[] header = {0, (byte) settingsSource.ordinal()};
        byte[] requestIdBytes = ByteBuffer.allocate(2).putShort(requestId).array();
        byte[] S2 = ua.p_2.S2(ua.p_2.S2(header, requestIdBytes), bArr);
        requestManager2.cancelTracker.send(Short.valueOf(requestId), id, S2, false);
        RequestTimeoutTracker timeoutWatcher = requestManager2.timeoutWatcher;
        HashMap timeouts = timeoutWatcher.timeouts;
        TimeoutRunnable timeoutRunnable = new TimeoutRunnable(timeoutWatcher, requestId);
        // Runs the timeout j milliseconds later on the watcher's handler and keeps the runnable in
        // timeouts under the request id.
        timeoutWatcher.handler.postDelayed(timeoutRunnable, j);
        timeouts.put(Short.valueOf(requestId), timeoutRunnable);
    }
}
