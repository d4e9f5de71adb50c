/*
 * Starts, tracks and tears down one connection attempt at a time over a Connection transport.
 * requestConnection connects directly when the endpoint id is an IP address. For other ids it
 * records a pending endpoint/listener pair and starts discovery with discoveryCallback registered.
 * ConnectionCallback handlers installed by the constructor report results through the three
 * Function2 fields, which ConnectionManager replaces. connectionInProgress is the shared guard:
 * requestConnection sets it, and cancelConnecting, disconnectEndpoint and the transport callbacks
 * clear it.
 */
package app.connection2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.p0_2;

import app.advertise.DeviceAdvertisementParser;
import app.analytics.AnalyticsManager;
import app.ble2.BleDisconnectReason;
import app.ble2.BleHwModel;
import app.bluetooth.FilteredScanCallback;
import app.bluetooth.ScanCallbackAdapter;
import app.config.ControllerFactory;
import app.endpoint.ConnectionHandler;
import app.endpoint2.Callback;
import app.ipc.connection.SerialNumberProvider;
import app.ipc.connection.StringUtils;
import listener.ConnectionStateListener;
import app.link.ConnectionEvents;
import connection.DiscoveryService;
import app.ipc.connection.Connection;
import settings.AppSettings;
import kotlin.jvm.functions.Function2;
import v4.Logger2;

import java.util.TimerTask;

public final class ConnectionController implements ConnectionEvents, Callback {
    public final AnalyticsManager analytics;
    public final DeviceAdvertisementParser authCodec;
    /**
     * Set by requestConnection and cleared by a result, a disconnect, cancelConnecting or
     * disconnectEndpoint. While it is set, a new request is refused unless it replaces an
     * auto-reconnect.
     */
    public boolean connectionInProgress;
    public final ControllerFactory connectionState;
    public final ScanCallbackAdapter discoveryCallback;
    public DelayedTask discoveryTimeoutTask;
    public final DiscoveryService discoverer;
    public final SerialNumberProvider endpointIdProvider;
    public final AppSettings settings;
    public final Logger2 log = p0_2.b(ConnectionController.class.getSimpleName(), null);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Function2 onConnectionResult;
    public Function2 onDisconnected;
    public Function2 onPayload;
    /**
     * Endpoint id and listener of the attempt waiting on discovery. It is set only for non-IP ids,
     * cleared by cancelConnecting, and read by ConnectionCallback to retry after a failure.
     */
    public kotlin.Pair pendingConnection;
    public final EndpointRegistry registry;
    /**
     * Whether the current attempt is an auto-reconnect; a manual request may pre-empt only such an
     * attempt.
     */
    public boolean reconnectRequested;
    public final ConnectionRequestHandler strategy;
    public final Connection transport;

    public ConnectionController(Connection transport2, DiscoveryService discoverer2, DeviceAdvertisementParser authCodec2, ConnectionHandler registry2, AnalyticsManager analyticsTracker, AppSettings settings2, ControllerFactory connectionState2, SerialNumberProvider endpointIdProvider2, ConnectionRequestHandler strategy2) {
        this.transport = transport2;
        this.discoverer = discoverer2;
        this.authCodec = authCodec2;
        this.registry = registry2;
        this.analytics = analyticsTracker;
        this.settings = settings2;
        this.connectionState = connectionState2;
        this.endpointIdProvider = endpointIdProvider2;
        this.strategy = strategy2;
        // Starts with no-op functions, so transport events arriving before ConnectionManager
        // installs its handlers are dropped. The result no-op returns TRUE.
        NoOpCallback noOpCallback = NoOpCallback.EMPTY_PAYLOAD_CALLBACK;
        this.onPayload = noOpCallback;
        NoOpCallback noOpCallback2 = NoOpCallback.EMPTY_REASON_CALLBACK;
        this.onDisconnected = noOpCallback2;
        NoOpCallback noOpCallback3 = NoOpCallback.TRUE_STATUS_CALLBACK;
        this.onConnectionResult = noOpCallback3;
        this.discoveryCallback = new ScanCallbackAdapter(this);
        // Kinds 2, 0 and 1 select the data, disconnect and error branches of ConnectionCallback.
        transport2.setEndpointHandler(new ConnectionCallback(this, 2));
        transport2.setDisconnectHandler(new ConnectionCallback(this, 0));
        transport2.setErrorHandler(new ConnectionCallback(this, 1));
    }

    @Override
    public void onChanged() {
        // Swapping the handlers first means events raised by the disconnect below reach no-ops
        // instead of this controller; the error no-op used here returns FALSE.
        NoOpCallback noOpCallback = NoOpCallback.EMPTY_BYTES_CALLBACK;
        this.transport.setEndpointHandler(noOpCallback);
        NoOpCallback noOpCallback2 = NoOpCallback.EMPTY_DISCONNECT_CALLBACK;
        this.transport.setDisconnectHandler(noOpCallback2);
        NoOpCallback noOpCallback3 = NoOpCallback.FALSE_STATUS_CALLBACK;
        this.transport.setErrorHandler(noOpCallback3);
        this.transport.disconnect();
    }

    @Override
    public final void setOnDisconnect(Function2 callback) {
        throw null;
    }

    /**
     * Closes the transport link and clears connectionInProgress, but leaves pendingConnection and
     * any registered discovery callbacks in place.
     */
    public final void disconnectEndpoint(String address, BleDisconnectReason reason) {
        gb.k_2.j(address, "address");
        gb.k_2.S(reason, "disconnect, reason: ");
        this.log.debug();
        this.transport.closeConnection(address, reason);
        this.connectionInProgress = false;
    }

    @Override
    public final void setOnConnectionFailure(Function2 callback) {
        throw null;
    }

    @Override
    public final void setOnDeviceData(Function2 callback) {
        throw null;
    }

    /**
     * Undoes what requestConnection registered: it stops the timeout, removes discoveryCallback
     * from both discovery lists and forgets the pending pair. The discoverer must be a
     * DiscoveryManager, or the casts fail.
     */
    public final void cancelConnecting() {
        this.log.info("cancelConnecting()");
        stopDiscoveryTimeout();
        DiscoveryService discoverer2 = this.discoverer;
        ((DiscoveryManager) discoverer2).removeNetworkDiscoveryCallback(this.discoveryCallback);
        ((DiscoveryManager) discoverer2).removeBleDiscoveryCallback(this.discoveryCallback);
        this.pendingConnection = null;
        this.connectionInProgress = false;
    }

    public final void requestConnection(String endpointId, ConnectionStateListener callbackRegistry, boolean autoReconnection) {
        // Example: with an auto-reconnect in progress, a manual request (autoReconnection false)
        // cancels it and proceeds. A second manual request while one is in progress is only logged
        // and dropped.
        boolean connectionActive = true;
        gb.k_2.j(endpointId, "endpointId");
        if (this.connectionInProgress) {
            if (!autoReconnection && this.reconnectRequested) {
                this.log.info("reconnection is already in progress but connection has higher precedence");
                cancelConnecting();
            } else {
                connectionActive = false;
                this.log.info("connection is already in progress!");
            }
        }
        if (connectionActive) {
            this.connectionInProgress = true;
            this.log.info("connection starts");
            this.reconnectRequested = autoReconnection;
            // IP-address ids skip discovery. An auth payload is built from the serial number for
            // the COMPANION model, and the transport connects at once without recording
            // pendingConnection.
            if (StringUtils.validateStringIsIpAddress(endpointId)) {
                byte[] deviceDataPayload = this.authCodec.buildDeviceDataPayload(this.endpointIdProvider.getSerialNumber(), BleHwModel.COMPANION);
                this.analytics.trackConnectionStart(endpointId, autoReconnection, this.transport.getConnectionType());
                this.transport.connect2(endpointId, "", true, deviceDataPayload, callbackRegistry);
                return;
            }
            Logger2 logger = this.log;
            logger.info("connect(endpointId=" + endpointId + " isReconnect=" + autoReconnection + ")");
            this.pendingConnection = new kotlin.Pair(endpointId, callbackRegistry);
            this.analytics.trackConnectionStart(endpointId, autoReconnection, this.transport.getConnectionType());
            DiscoveryManager discoveryService = (DiscoveryManager) this.discoverer;
            // Reconnects listen on BLE discovery. Manual connects clear discoveryFlag first and
            // listen on network discovery. Both wrap discoveryCallback in a FilteredScanCallback.
            if (autoReconnection) {
                discoveryService.bleCallbacks.add(new FilteredScanCallback(this.discoveryCallback));
                discoveryService.startDiscovery();
            } else {
                discoveryService.discoveryFlag.set(false);
                discoveryService.networkCallbacks.add(new FilteredScanCallback(this.discoveryCallback));
                discoveryService.startDiscovery();
            }
        }
    }

    public final void stopDiscoveryTimeout() {
        this.log.info("stopDiscoveryTimeout called");
        TimerTask timerTask = this.discoveryTimeoutTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        this.discoveryTimeoutTask = null;
    }
}
