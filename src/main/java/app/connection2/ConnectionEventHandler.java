/*
 * Handles four kinds of connection events for one ConnectionManager, chosen by kind. Kind 0 relays
 * a device broadcast to listeners registered for its channel. Kind 1 builds and records the
 * endpoint after a connection and informs the listeners in listenersWithReason. Kind 2 clears a
 * disconnected endpoint and then checks for reconnection, and any other kind forwards a failure.
 * Kinds 1 and 2 keep the registry's connectedEndpoint, analytics and the static EndpointManager in
 * step. Kinds 0 to 2 return Unit; the failure kind returns Boolean.TRUE.
 */
package app.connection2;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

import jvmsupport.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.advertise.Broadcast;

import app.ble2.BleDisconnectReason;
import app.ble2.BleEndpoint;
import app.ble2.BleHwModel;
import app.ble2.BleResultCode;
import app.ble2.DiscoveryConfig;
import app.ble2.SettingsSource;

import app.ipc.connection.TransportUtils;
import app.ipc.connection.IpcCallbackRegistration;
import app.ipc.connection.ObservableSet;

import app.endpoint2.EndpointManager;

import settings.AppSettings;

import v4.Logger2;

import events.PayloadEventLambda;

public final class ConnectionEventHandler extends Lambda implements Function2 {
    /**
     * Decides how invoke casts arg0 and arg1, so arguments of the wrong shape for the kind throw
     * ClassCastException.
     */
    public final int kind;
    public final ConnectionManager owner;

    public ConnectionEventHandler(ConnectionManager connectionManager, int kind) {
        super(2);

        this.kind = kind;
        this.owner = connectionManager;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        ConnectionManager connectionManager = this.owner;
        switch (this.kind) {
            case 0: {
                String str = (String) arg0;
                Broadcast broadcast = (Broadcast) arg1;
                Intrinsics.checkNotNullParameter(str, "$noName_0");
                Intrinsics.checkNotNullParameter(broadcast, "broadcast");
                // Broadcasts are dropped while no endpoint is connected, since each listener
                // callback is given that endpoint.
                BleEndpoint endpoint = connectionManager.endpointRegistry.connectedEndpoint;
                if (endpoint != null) {
                    Map map = connectionManager.broadcastListeners;
                    SettingsSource channel = broadcast.channel;
                    // Listeners are looked up by the broadcast's channel; a channel with no entry
                    // is skipped without any log.
                    Set set = (Set) map.get(channel);
                    if (set != null) {
                        for (IpcCallbackRegistration callbackHolder : (Set<IpcCallbackRegistration>) set) {
                            callbackHolder.invokeCallback(new PayloadEventLambda(endpoint, channel, broadcast.payload, 22));
                        }
                    }
                }
                return unit;
            }
            case 1: {
                String address = (String) arg0;
                byte[] deviceData = (byte[]) arg1;
                Intrinsics.checkNotNullParameter(address, "address");
                Intrinsics.checkNotNullParameter(deviceData, "deviceData");
                EndpointRegistry endpointRegistry = connectionManager.endpointRegistry;
                ObservableSet listenersWithReason = connectionManager.listenersWithReason;
                Logger2 logger = connectionManager.log;
                Throwable error;
                StringBuilder builder;
                Set listeners;
                try {
                    BleEndpoint endpoint;
                    // Only the NETWORK transport decodes the device data into a hardware model and
                    // id. Any other transport records an endpoint from the address alone with
                    // UNKNOWN model.
                    if (connectionManager.connectionType == DiscoveryConfig.NETWORK) {
                        Pair parsed = connectionManager.payloadCodec.parseDeviceData(deviceData);
                        // Undecodable device data logs an error and returns without touching the
                        // registry or reporting a failure.
                        if (parsed == null) {
                            logger.error(Intrinsics.S(address, "onEndpointConnected() endpoint is null, address = "));
                            return unit;
                        }
                        Object hwModel = parsed.getFirst();
                        Object endpointId = parsed.getSecond();
                        logger.debug("onEndpointConnected() endpointId = " + (String) endpointId + ", address = " + address);
                        AppSettings settings = connectionManager.settings;
                        Logger2 discoveryLogger = TransportUtils.logger;
                        Intrinsics.checkNotNullParameter(settings, "<this>");
                        // The endpoint's form depends on the stored discovery-method setting:
                        // exactly "network" gives the three-argument endpoint, anything else the
                        // longer form that also repeats the address.
                        endpoint = Intrinsics.areEqual(AppSettings.readSetting(settings.store, "logi.communicator.discovery-method"), "network")
                                ? new BleEndpoint((String) endpointId, address, (BleHwModel) hwModel)
                                : new BleEndpoint((String) endpointId, address, "", "", (BleHwModel) hwModel, address);
                    } else {
                        endpoint = new BleEndpoint("", address, BleHwModel.UNKNOWN);
                    }
                    endpointRegistry.onConnected(endpoint);
                    builder = new StringBuilder("Dispatch onEndpoint connected event to ");
                    listeners = listenersWithReason.delegate;
                } catch (Exception e) {
                    error = e;
                    logger.error(Intrinsics.S(error.getMessage(), "On endpoint connected error: "));
                    connectionManager.handleConnectionFailure(address, BleResultCode.ERR_CONNECT_SOCKET_ERROR);
                    return unit;
                }
                Set reasonListeners = listenersWithReason.delegate;
                try {
                    logger.debug(builder.append(listeners.size()).append(" listeners with reason!").toString());
                    // The endpoint is re-read from the registry after onConnected, so dispatch
                    // uses what the registry kept; if it kept nothing, no one is told.
                    BleEndpoint connected = endpointRegistry.connectedEndpoint;
                    if (connected == null) {
                        return unit;
                    }
                    connectionManager.analytics.onEndpointConnected(connected, connectionManager.currentConnectionType());
                    logger.debug("Dispatching onEndpointConnected to " + reasonListeners.size() + " reason listeners!");
                    for (IpcCallbackRegistration callbackHolder : (Set<IpcCallbackRegistration>) reasonListeners) {
                        callbackHolder.invokeCallback(new ActionCallbackLambda(0, connected));
                    }
                    // The static EndpointManager set is updated last, after analytics and every
                    // listener have been called.
                    EndpointManager.addEndpoint(connected);
                    return unit;
                } catch (Exception e) {
                    error = e;
                }
                logger.error(Intrinsics.S(error.getMessage(), "On endpoint connected error: "));
                connectionManager.handleConnectionFailure(address, BleResultCode.ERR_CONNECT_SOCKET_ERROR);
                return unit;
            }
            case 2: {
                String address = (String) arg0;
                BleDisconnectReason bleDisconnectReason = (BleDisconnectReason) arg1;
                Intrinsics.checkNotNullParameter(address, "address");
                Intrinsics.checkNotNullParameter(bleDisconnectReason, "reason");
                EndpointRegistry manager = connectionManager.endpointRegistry;
                String message = "onEndpointDisconnected " + manager.findEndpointByAddress(address) + ", reason=" + bleDisconnectReason + "}";
                Logger2 logger = connectionManager.log;
                logger.debug(message);
                BleEndpoint endpoint = manager.connectedEndpoint;
                // Only a disconnect for the currently connected address clears the registry and
                // notifies listeners. A different address changes no state, but it still reaches
                // the reconnect check below.
                if (endpoint == null || !Intrinsics.areEqual(endpoint.address, address)) {
                    endpoint = null;
                } else {
                    manager.connectedEndpoint = null;
                }
                if (endpoint != null) {
                    connectionManager.analytics.onEndpointDisconnected(endpoint, connectionManager.currentConnectionType());
                    for (IpcCallbackRegistration callbackHolder : (Set<IpcCallbackRegistration>) connectionManager.listenersWithReason.delegate) {
                        callbackHolder.invokeCallback(new EndpointActionLambda(endpoint, bleDisconnectReason, 0));
                    }
                    EndpointManager.removeEndpoint(endpoint);
                    // Clears the static current endpoint in addition to removing it from the set.
                    EndpointManager.endpointSet.current = null;
                }
                logger.debug("Check if reconnect not needed after disconnection!");
                // Runs for every disconnect event, whether or not the address matched.
                connectionManager.tryAutoReconnect();
                return unit;
            }
            default: {
                String address = (String) arg0;
                BleResultCode resultCode = (BleResultCode) arg1;
                Intrinsics.checkNotNullParameter(address, "address");
                Intrinsics.checkNotNullParameter(resultCode, "status");
                // Unlike the other kinds, this returns Boolean.TRUE after the failure is handled.
                connectionManager.handleConnectionFailure(address, resultCode);
                return Boolean.TRUE;
            }
        }
    }

}
