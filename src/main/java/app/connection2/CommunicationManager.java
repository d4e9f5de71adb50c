/*
 * Builds and swaps the active ConnectionManager that talks to devices over BLE or a network
 * socket. The constructor resolves the requested DiscoveryConfig to a concrete transport and
 * assembles a full controller stack for it. changeCommunicationController records the new config
 * and discovery service, calls onChanged on the old controller and builds a replacement. The same
 * settings, listener collections, analytics, serial number helper and ConnectionRequestHandler are
 * handed to every controller built, so listeners registered on those collections stay reachable
 * across a swap. requestConnection3 sends each connection request through whichever controller is
 * current.
 */
package app.connection2;

import android.content.Context;

import androidx.lifecycle.p0_2;

import java.util.HashMap;
import java.util.Map;

import adapters.AdapterEventProvider;

import analytics.AnalyticsManager;

import app.analytics.keys.AnalyticsEvent;
import app.analytics.keys.AnalyticsKey;

import app.advertise.DeviceAdvertisementParser;

import app.ble2.BleEndpoint;
import app.ble2.DiscoveryConfig;

import app.ipc.connection.IpcCallbackRegistration;
import app.ipc.connection.ObservableSet;
import app.ipc.connection.ReconnectTimer;
import app.ipc.connection.SerialNumberProvider;

import app.socket.SslSocketConnection;

import app.tls.TlsSocketFactory;

import app.transport.ClientRequestManager;

import app.ble.client.BleConnectionManager;

import collections.Maps;

import app.config.ControllerFactory;

import app.ipc.connection.Connection;
import connection.DiscoveryService;

import app.endpoint.ConnectionHandler;

import errors.UnhandledCaseException;

import jvmsupport.Intrinsics;

import v4.Logger2;

import networkadvertise.NetworkAdvertisementParser;

import settings.AppSettings;

import kotlin.Pair;

import app.ipc.connection.SocketConfig;

public final class CommunicationManager {
    public final Map broadcastListeners;
    public final ControllerFactory dependencies;
    public final ControllerFactory environment;
    /**
     * connectionType keeps the config as it was passed in, before resolveConnectionType;
     * controller is always built from the resolved value.
     */
    public DiscoveryConfig connectionType;
    public DiscoveryService discoveryController;
    public ConnectionManager controller;
    public final AnalyticsManager analytics;
    public final SerialNumberProvider serialNumberHelper;
    public final Logger2 logger;
    public final ObservableSet listenersWithReason;
    /**
     * Created once with a back-reference to this manager and given to every ConnectionController
     * built here; its handleConnectionRequest calls back into changeCommunicationController.
     */
    public final ConnectionRequestHandler connectionTypeObserver;
    public final AppSettings settings;

    public CommunicationManager(DiscoveryConfig connectionType, DiscoveryService discoveryController, AppSettings settings, ControllerFactory environment, ObservableSet listenersWithReason, HashMap broadcastListeners, ControllerFactory dependencies, AnalyticsManager analytics, SerialNumberProvider serialNumberHelper) {
        Logger2 logger = p0_2.b(CommunicationManager.class.getSimpleName(), null);
        this.connectionType = connectionType;
        this.discoveryController = discoveryController;
        this.settings = settings;
        this.environment = environment;
        this.listenersWithReason = listenersWithReason;
        this.broadcastListeners = broadcastListeners;
        this.logger = logger;
        this.dependencies = dependencies;
        this.analytics = analytics;
        this.serialNumberHelper = serialNumberHelper;
        // Must exist before the next line, because createCommunicationController rejects a null
        // handler in its not-null check.
        this.connectionTypeObserver = new ConnectionRequestHandler(this);
        // Construction throws if the config's ordinal is above 2, or if resolution yields
        // NETWORK_BLE or any constant other than the first two.
        this.controller = createCommunicationController(resolveConnectionType(connectionType));
        this.logger.debug(Intrinsics.S(controller.currentConnectionType().name(), "Used communication controller type: "));
    }

    /**
     * Swaps transports. Analytics first receives the from/to labels, then the new config and
     * discovery service are stored, the old controller gets onChanged, and finally a replacement
     * is built. If building the replacement throws, controller still refers to the old instance
     * that has already received onChanged.
     */
    public final void changeCommunicationController(DiscoveryConfig discoveryConfig, DiscoveryService discoveryController) {
        Intrinsics.checkNotNullParameter(discoveryController, "discoveryController");
        Intrinsics.S(discoveryConfig, "Changing communication controller ");
        this.logger.trace();

        AnalyticsManager analyticsManager = this.analytics;
        // The 'from' label is read from the controller's own current type, while 'to' is the label
        // of the config passed in, before resolution.
        String from = controller.currentConnectionType().label;
        String to = discoveryConfig.label;
        analyticsManager.logEvent(AnalyticsEvent.CHANGING_CONNECTION_METHOD, Maps.mapOf(new Pair[]{new Pair(AnalyticsKey.FROM_COMMUNICATION_METHOD, from), new Pair(AnalyticsKey.TO_COMMUNICATION_METHOD, to)}));
        this.connectionType = discoveryConfig;
        // Stored before the rebuild because createCommunicationController reads
        // discoveryController from this object, not from its arguments.
        this.discoveryController = discoveryController;
        this.controller.onChanged();
        this.controller = createCommunicationController(resolveConnectionType(discoveryConfig));
    }

    /**
     * Assembles one stack for a concrete transport: parser, endpoint handler and communicator feed
     * a ConnectionController and a ClientRequestManager, which go into a new ConnectionManager
     * with a fresh ReconnectTimer. NETWORK_BLE is rejected up front. Any constant other than the
     * first two gets past that check and fails at the first ordinal switch, after the
     * AdapterEventProvider has been constructed.
     */
    public final ConnectionManager createCommunicationController(DiscoveryConfig discoveryConfig) {
        ControllerFactory environment = this.environment;
        // The event provider receives both the environment's current method and the transport
        // being built, which can differ.
        DiscoveryConfig currentMethod = environment.currentMethod();
        DiscoveryService discoveryController = this.discoveryController;
        ControllerFactory dependencies = this.dependencies;
        Intrinsics.checkNotNullParameter(discoveryController, "discoveryController");
        AppSettings settings = this.settings;
        Intrinsics.checkNotNullParameter(settings, "settings");
        ObservableSet listenersWithReason = this.listenersWithReason;
        Intrinsics.checkNotNullParameter(listenersWithReason, "listenersWithReason");
        Map broadcastListeners = this.broadcastListeners;
        Intrinsics.checkNotNullParameter(broadcastListeners, "broadcastListeners");
        ConnectionRequestHandler connectionTypeObserver = this.connectionTypeObserver;
        Intrinsics.checkNotNullParameter(connectionTypeObserver, "connectionTypeValidationObserver");
        SerialNumberProvider serialNumberHelper = this.serialNumberHelper;
        Intrinsics.checkNotNullParameter(serialNumberHelper, "serialNumberHelper");
        if (discoveryConfig == DiscoveryConfig.NETWORK_BLE) {
            throw new IllegalArgumentException("Communication method - " + discoveryConfig + " not allowed here");
        }

        // Auto-reconnect in the event provider is off only when the environment is configured for
        // NETWORK_BLE; a configured BLE or NETWORK gives true.
        boolean autoReconnect = !(environment.configuredMethod() == DiscoveryConfig.NETWORK_BLE);
        Context context = (Context) dependencies.context;
        AnalyticsManager analytics = (AnalyticsManager) dependencies.analytics;
        AdapterEventProvider eventProvider = new AdapterEventProvider(currentMethod, discoveryConfig, context, analytics, autoReconnect);
        ((Logger2) dependencies.logger).debug("Creating adapter event provider!");

        DeviceAdvertisementParser deviceAdvertisementParser;
        // Ordinal 0 gets the base DeviceAdvertisementParser and ordinal 1 the
        // NetworkAdvertisementParser subtype. The same 0/1 mapping repeats for the handler and the
        // communicator below, so reordering the enum shifts all three together.
        int ordinal = discoveryConfig.ordinal();
        if (ordinal == 0) {
            deviceAdvertisementParser = new DeviceAdvertisementParser((AnalyticsManager) dependencies.analytics);
        } else if (ordinal == 1) {
            deviceAdvertisementParser = new NetworkAdvertisementParser((AnalyticsManager) dependencies.analytics);
        } else {
            throw new IllegalArgumentException("method: " + discoveryConfig + " is not allowed here");
        }
        ((Logger2) dependencies.logger).debug("Creating data protocol!");

        ConnectionHandler endpointManager;
        int ordinal2 = discoveryConfig.ordinal();
        if (ordinal2 == 0) {
            endpointManager = new ConnectionHandler((Context) dependencies.context, 0);
        } else if (ordinal2 == 1) {
            endpointManager = new ConnectionHandler((Context) dependencies.context, 1);
        } else {
            throw new IllegalArgumentException("method: " + discoveryConfig + " is not allowed here");
        }
        ((Logger2) dependencies.logger).debug("Creating client endpoint manager!");

        Connection communicator;
        int ordinal3 = discoveryConfig.ordinal();
        if (ordinal3 == 0) {
            communicator = new BleConnectionManager((Context) dependencies.context);
        } else if (ordinal3 == 1) {
            // Only the socket communicator is given the endpoint handler and parser directly, and
            // it sets communicationMethod on the shared analytics object before construction.
            TlsSocketFactory selector = new TlsSocketFactory();
            SocketConfig holder = new SocketConfig();
            AnalyticsManager socketAnalytics = (AnalyticsManager) dependencies.analytics;
            socketAnalytics.communicationMethod = discoveryConfig;
            AppSettings socketSettings = (AppSettings) dependencies.settings;
            communicator = new SslSocketConnection(selector, holder, endpointManager, deviceAdvertisementParser, socketAnalytics, socketSettings);
        } else {
            throw new IllegalArgumentException("method: " + discoveryConfig + " is not allowed here");
        }
        ((Logger2) dependencies.logger).debug("Creating client communicator!");

        AnalyticsManager communicationAnalytics = (AnalyticsManager) dependencies.analytics;
        // The shared analytics object's communicationMethod is overwritten on every build, so it
        // follows the newest transport.
        communicationAnalytics.communicationMethod = discoveryConfig;
        // The ConnectionController and ClientRequestManager share the same communicator, handler
        // and parser instances, so both act on one transport and one endpoint state.
        ConnectionController requestTask = new ConnectionController(communicator, discoveryController, deviceAdvertisementParser, endpointManager, communicationAnalytics, settings, environment, serialNumberHelper, connectionTypeObserver);
        ClientRequestManager clientController = new ClientRequestManager(communicator, endpointManager, deviceAdvertisementParser, communicationAnalytics);
        ReconnectTimer reconnectTimer = new ReconnectTimer();
        ConnectionManager connectionManager = new ConnectionManager(discoveryConfig, settings, environment, requestTask, endpointManager, deviceAdvertisementParser, communicationAnalytics, eventProvider, listenersWithReason, broadcastListeners, clientController, reconnectTimer);
        ((Logger2) dependencies.logger).debug("Creating client communication controller!");
        return connectionManager;
    }

    /**
     * Maps the first two constants to BLE and NETWORK and the third to whatever the environment's
     * resolveMethod returns; any later constant throws UnhandledCaseException. For example,
     * ordinal 2 with an environment resolving to NETWORK yields NETWORK.
     */
    public final DiscoveryConfig resolveConnectionType(DiscoveryConfig discoveryConfig) {
        int ordinal = discoveryConfig.ordinal();
        DiscoveryConfig resolved;
        if (ordinal == 0) {
            resolved = DiscoveryConfig.BLE;
        } else if (ordinal == 1) {
            resolved = DiscoveryConfig.NETWORK;
        } else if (ordinal == 2) {
            resolved = this.environment.resolveMethod();
        } else {
            throw new UnhandledCaseException(4);
        }
        this.logger.debug(Intrinsics.S(resolved, "Connection type = "));
        return resolved;
    }

    /**
     * Sends a request to the current controller. The caller's registration is saved on
     * connectionTypeObserver first, so a later transport switch reuses this caller's callback. If
     * the handler's connected endpoint already matches endpointId, the caller is answered at once
     * and no request is issued.
     */
    public final void requestConnection3(String endpointId, IpcCallbackRegistration ipcCallbackRegistration, boolean automatic) {
        Intrinsics.checkNotNullParameter(endpointId, "endpointId");
        this.connectionTypeObserver.callback = ipcCallbackRegistration;
        ConnectionManager connectionManager = this.controller;
        Logger2 logger = connectionManager.log;
        logger.debug(Intrinsics.S(endpointId, "requestConnection() endpointId = "));
        EndpointRegistry endpointRegistry = connectionManager.endpointRegistry;
        ConnectionHandler endpointManager = (ConnectionHandler) endpointRegistry;
        // BLE endpoints are matched by id, network endpoints by address
        alreadyConnectedCheck: {
            boolean alreadyConnected;
            switch (endpointManager.variant) {
                case 0: {
                    BleEndpoint connected = endpointManager.connectedEndpoint;
                    // With no connected endpoint the labeled block is left, skipping the
                    // already-connected answer and falling through to a fresh request.
                    if (connected == null) {
                        break alreadyConnectedCheck;
                    }
                    alreadyConnected = Intrinsics.areEqual(connected.id, endpointId);
                    break;
                }
                default: {
                    BleEndpoint connected = endpointManager.connectedEndpoint;
                    if (connected == null) {
                        break alreadyConnectedCheck;
                    }
                    alreadyConnected = Intrinsics.areEqual(connected.address, endpointId);
                    break;
                }
            }
            if (alreadyConnected) {
                // Answers with ActionCallbackLambda variant 1 wrapping the manager instead of
                // starting a duplicate connection.
                ipcCallbackRegistration.invokeCallback(new ActionCallbackLambda(1, connectionManager));
                logger.debug(Intrinsics.S(endpointId, "requestConnection() already connected to "));
                return;
            }
        }
        // Wraps the caller's registration with the endpoint registry; automatic goes to the
        // handler unchanged.
        app.ipc.connection.ConnectionManager requestCallback = new app.ipc.connection.ConnectionManager(ipcCallbackRegistration, endpointRegistry);
        connectionManager.connectionHandler.requestConnection(endpointId, requestCallback, automatic);
    }

}
