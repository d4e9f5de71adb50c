/*
 * Names the analytics events the app reports: discovery, advertising, endpoint connections,
 * request and response traffic, sockets, network state, version mismatches and settings changes.
 * Each constant carries a label string in the PascalCase form of its name, and the enum implements
 * EventKey.
 */
package app.analytics.keys;

import analytics.EventKey;

public enum AnalyticsEvent implements EventKey {
    START_DISCOVERY("StartDiscovery"),
    STOP_DISCOVERY("StopDiscovery"),
    START_ADVERTISING("StartAdvertising"),
    STOP_ADVERTISING("StopAdvertising"),
    CONNECT_ENDPOINT("ConnectEndpoint"),
    DISCONNECT_ENDPOINT("DisconnectEndpoint"),
    ENDPOINT_CONNECTED("EndpointConnected"),
    ENDPOINT_DISCONNECTED("EndpointDisconnected"),
    CONNECTION_FAILURE("ConnectionFailure"),
    DISCOVERY_ERROR("DiscoveryError"),
    ENDPOINT_FOUND("EndpointFound"),
    SEND_REQUEST("SendRequest"),
    SEND_RESPONSE("SendResponse"),
    SEND_BROADCAST("SendBroadcast"),
    REQUEST_RECEIVED("RequestReceived"),
    RESPONSE_RECEIVED("ResponseReceived"),
    BROADCAST_RECEIVED("BroadcastReceived"),
    REQUEST_FAILED("RequestFailed"),
    RESPONSE_FAILED("ResponseFailed"),
    CALLBACK_DIED("CallbackDied"),
    COMMUNICATION_METHOD_CHANGED("CommunicationMethodChanged"),
    DISCOVERY_METHOD_CHANGED("DiscoveryMethodChanged"),
    COMMUNICATION_PRECEDENCE_METHOD_CHANGED("CommunicationPrecedenceMethodChanged"),
    AUTO_RECONNECT_SETTING_CHANGED("AutoReconnectSettingChanged"),
    SOCKET_CREATED("SocketCreated"),
    SOCKET_DIED("SocketDied"),
    NETWORK_CONNECTED("NetworkConnected"),
    NETWORK_DISCONNECTED("NetworkDisconnected"),
    PAYLOAD_WRITE_FAILED("PayloadWriteFailed"),
    VERSION_MISMATCH("VersionMismatch"),
    DISCONNECT_ALL("DisconnectAll"),
    CHANGING_CONNECTION_METHOD("ChangingConnectionMethod");

    /**
     * Label text for the event; no two constants share a label, so the label identifies its
     * constant.
     */
    public final String label;

    AnalyticsEvent(String label) {
        this.label = label;
    }
}
