package app.analytics;

import androidx.lifecycle.p0_2;
import app.analytics.keys.AnalyticsEvent;
import app.analytics.keys.AnalyticsKey;
import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;
import app.ble2.DiscoveryConfig;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import peripheral.ReconnectMode;
import v4.Logger2;

/**
 * The BLE peripheral manager's analytics: builds each event (name = AnalyticsEvent.label, params
 * keyed by AnalyticsKey.label) and hands it to the analytics client through {@link #track}.
 * Every event goes out at NORMAL priority (50). Endpoint params carry the endpoint id and hardware
 * model, and also the address when the communication method is NETWORK.
 * The concrete manager (analytics.AnalyticsManager, made with a Context) sends to the collector.
 * Several callers name the same member differently (logEvent / trackEvent / log / P, ...); those
 * names are kept here as plain aliases.
 */
public abstract class AnalyticsManager {
    /** Priority of every event the manager sends (EventPriority.NORMAL, Priority.PRIORITY_50). */
    public static final int NORMAL_PRIORITY = 50;

    /**
     * getSimpleName is taken from AnalyticsManager.class, so subclasses also log under
     * "AnalyticsManager".
     */
    public final Logger2 logger = p0_2.b(AnalyticsManager.class.getSimpleName(), null);
    /** The communication method in use; decides whether endpoint params include the address. */
    public DiscoveryConfig communicationMethod;
    /** Endpoints already reported found in this discovery run; cleared when discovery stops. */
    public final List discoveryRecords = new ArrayList();

    /**
     * The field is public and not final, so changing it later changes which key connect events use
     * and whether endpoint params carry the address.
     */
    protected AnalyticsManager(DiscoveryConfig communicationMethod) {
        this.communicationMethod = communicationMethod;
    }

    /**
     * Sends one event to the analytics client. params is null when the event has none.
     */
    protected abstract void track(int priority, String eventName, HashMap params);

    /**
     * Sends the event with its params (keys are AnalyticsKey, values strings); an empty map is
     * sent as null.
     */
    public final void logEvent(AnalyticsEvent event, Map params) {
        // Keys become their labels so the client sees plain strings. A key that is not an
        // AnalyticsKey falls back to String.valueOf, so an Integer 3 becomes "3".
        HashMap labelled = new HashMap();
        if (params != null) {
            Iterator it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                // Two keys with the same label collapse into one entry, and whichever the
                // iteration reaches last wins.
                String name = key instanceof AnalyticsKey ? ((AnalyticsKey) key).label : String.valueOf(key);
                Object value = entry.getValue();
                // A null value stays as an entry mapped to null rather than being dropped.
                labelled.put(name, value == null ? null : String.valueOf(value));
            }
        }
        // Every param, including the address under NETWORK, is written to the debug log.
        logger.debug("eventName=" + event.label + ", priority=" + NORMAL_PRIORITY + ", params=" + labelled);
        // Only an empty map becomes null. A map whose values are all null still goes out as a map.
        track(NORMAL_PRIORITY, event.label, labelled.isEmpty() ? null : labelled);
    }

    public final void trackEvent(AnalyticsEvent event, Map params) {
        logEvent(event, params);
    }

    public final void log(AnalyticsEvent event, Map params) {
        logEvent(event, params);
    }

    public final void P(AnalyticsEvent event, Map params) {
        logEvent(event, params);
    }

    /**
     * ENDPOINT_ID and HwModel, then ADDRESS when the communication method is NETWORK, in that
     * order.
     */
    public final LinkedHashMap endpointParams(BleEndpoint endpoint) {
        // LinkedHashMap keeps the documented key order, and callers append their own keys after
        // these.
        LinkedHashMap params = new LinkedHashMap();
        params.put(AnalyticsKey.ENDPOINT_ID, endpoint.id);
        params.put(AnalyticsKey.HwModel, endpoint.hwModel == null ? null : endpoint.hwModel.name());
        // This checks the manager's own communication method, not anything on the endpoint.
        if (communicationMethod == DiscoveryConfig.NETWORK) {
            params.put(AnalyticsKey.ADDRESS, endpoint.address);
        }
        return params;
    }

    public final LinkedHashMap endpointProperties(BleEndpoint endpoint) {
        return endpointParams(endpoint);
    }

    public final LinkedHashMap baseParams(BleEndpoint endpoint) {
        return endpointParams(endpoint);
    }

    /** Any value other than exactly "false" is reported as "true". */
    public final void logAutoReconnectChanged(String isAutoReconnect) {
        // For example, null, "FALSE" and "no" are all reported as "true".
        String value = "false".equals(isAutoReconnect) ? "false" : "true";
        logEvent(AnalyticsEvent.AUTO_RECONNECT_SETTING_CHANGED, mapOf(AnalyticsKey.IS_AUTO_RECONNECT, value));
    }

    public final void onAutoReconnectChanged(String isAutoReconnect) {
        logAutoReconnectChanged(isAutoReconnect);
    }

    /** The id goes under ADDRESS for the NETWORK method (it is an address there), else ENDPOINT_ID. */
    public final void logConnectEndpoint(String id, boolean isReconnect, DiscoveryConfig connectionType) {
        LinkedHashMap params = new LinkedHashMap();
        // The key follows the manager's communicationMethod, not the connectionType argument.
        params.put(communicationMethod == DiscoveryConfig.NETWORK ? AnalyticsKey.ADDRESS : AnalyticsKey.ENDPOINT_ID, id);
        params.put(AnalyticsKey.IS_RECONNECT, String.valueOf(isReconnect));
        // connectionType must not be null, because name() on null throws NullPointerException
        // before anything is sent.
        params.put(AnalyticsKey.CONNECTION_METHOD_TYPE, connectionType.name());
        logEvent(AnalyticsEvent.CONNECT_ENDPOINT, params);
    }

    public final void trackConnectionStart(String id, boolean isReconnect, DiscoveryConfig connectionType) {
        logConnectEndpoint(id, isReconnect, connectionType);
    }

    public final void logEndpointConnected(BleEndpoint endpoint, DiscoveryConfig connectionType) {
        LinkedHashMap params = endpointParams(endpoint);
        params.put(AnalyticsKey.CONNECTION_METHOD_TYPE, connectionType.name());
        logEvent(AnalyticsEvent.ENDPOINT_CONNECTED, params);
    }

    public final void onEndpointConnected(BleEndpoint endpoint, DiscoveryConfig connectionType) {
        logEndpointConnected(endpoint, connectionType);
    }

    public final void logEndpointDisconnected(BleEndpoint endpoint, DiscoveryConfig connectionType) {
        LinkedHashMap params = endpointParams(endpoint);
        params.put(AnalyticsKey.CONNECTION_METHOD_TYPE, connectionType.name());
        logEvent(AnalyticsEvent.ENDPOINT_DISCONNECTED, params);
    }

    public final void onEndpointDisconnected(BleEndpoint endpoint, DiscoveryConfig connectionType) {
        logEndpointDisconnected(endpoint, connectionType);
    }

    public final void logDisconnect(BleEndpoint endpoint, DiscoveryConfig connectionType) {
        logEndpointDisconnected(endpoint, connectionType);
    }

    /** Each endpoint is reported once per discovery run; a missing message number is "0". */
    public final void logEndpointFound(BleEndpoint endpoint, ReconnectMode advertisingMode, Integer advertisingMessageNumber) {
        // contains() matches through BleEndpoint.equals, so equal endpoints count as one.
        if (discoveryRecords.contains(endpoint)) {
            return;
        }
        LinkedHashMap params = new LinkedHashMap();
        params.put(AnalyticsKey.ENDPOINT_ID, endpoint.id);
        params.put(AnalyticsKey.ADVERTISING_MODE, advertisingMode == null ? null : advertisingMode.name());
        // This is always NETWORK here, whatever communicationMethod holds.
        params.put(AnalyticsKey.CONNECTION_METHOD_TYPE, DiscoveryConfig.NETWORK.name());
        params.put(AnalyticsKey.ADVERTISING_MESSAGE_NUMBER,
                String.valueOf(advertisingMessageNumber == null ? 0 : advertisingMessageNumber.intValue()));
        logEvent(AnalyticsEvent.ENDPOINT_FOUND, params);
        // The endpoint is recorded only after logEvent returns. If sending throws, the endpoint is
        // reported again on its next sighting.
        discoveryRecords.add(endpoint);
    }

    public final void onEndpointDiscovered(BleEndpoint endpoint, ReconnectMode advertisingMode, Integer advertisingMessageNumber) {
        logEndpointFound(endpoint, advertisingMode, advertisingMessageNumber);
    }

    public final void logRequestFailed(BleEndpoint endpoint, String requestId, BleResultCode status) {
        LinkedHashMap params = endpointParams(endpoint);
        params.put(AnalyticsKey.REQUEST_ID, requestId);
        params.put(AnalyticsKey.ERROR, status.name());
        logEvent(AnalyticsEvent.REQUEST_FAILED, params);
    }

    public final void trackRequestError(BleEndpoint endpoint, String requestId, BleResultCode status) {
        logRequestFailed(endpoint, requestId, status);
    }

    public final void logStartDiscovery(boolean isInitialDiscovery, boolean isReconnectDiscovery, DiscoveryConfig endpointType) {
        LinkedHashMap params = new LinkedHashMap();
        params.put(AnalyticsKey.IS_INITIAL_DISCOVERY, String.valueOf(isInitialDiscovery));
        params.put(AnalyticsKey.IS_RECONNECT_DISCOVERY, String.valueOf(isReconnectDiscovery));
        params.put(AnalyticsKey.DISCOVERING_METHOD_TYPE, endpointType.name());
        logEvent(AnalyticsEvent.START_DISCOVERY, params);
    }

    public final void onDiscoveryStarted(boolean isInitialDiscovery, boolean isReconnectDiscovery, DiscoveryConfig endpointType) {
        logStartDiscovery(isInitialDiscovery, isReconnectDiscovery, endpointType);
    }

    public final void trackDiscoveryStart(boolean isInitialDiscovery, boolean isReconnectDiscovery, DiscoveryConfig endpointType) {
        logStartDiscovery(isInitialDiscovery, isReconnectDiscovery, endpointType);
    }

    /** Clearing the found list lets the next discovery run report the same endpoints again. */
    public final void logStopDiscovery(DiscoveryConfig endpointType) {
        // The list is cleared before the event is sent, so a throw while sending still resets it.
        discoveryRecords.clear();
        logEvent(AnalyticsEvent.STOP_DISCOVERY, mapOf(AnalyticsKey.DISCOVERING_METHOD_TYPE, endpointType.name()));
    }

    public final void onDiscoveryStopped(DiscoveryConfig endpointType) {
        logStopDiscovery(endpointType);
    }

    public final void trackDiscoveryStop(DiscoveryConfig endpointType) {
        logStopDiscovery(endpointType);
    }

    private static LinkedHashMap mapOf(AnalyticsKey key, String value) {
        LinkedHashMap map = new LinkedHashMap();
        map.put(key, value);
        return map;
    }

    /** SocketCreated, with the STATUS of making a client socket (OK or the error). */
    public final void logSocketCreated(BleResultCode status) {
        // status must not be null, because name() on null throws.
        logEvent(AnalyticsEvent.SOCKET_CREATED, mapOf(AnalyticsKey.STATUS, status.name()));
    }

    public final void reportStatus(BleResultCode status) {
        logSocketCreated(status);
    }
}
