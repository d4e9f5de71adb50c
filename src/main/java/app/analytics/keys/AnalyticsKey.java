/*
 * Names the attribute keys that go with analytics events, such as endpoint id, request id, payload
 * size, reconnect flags and the communication method before and after a change. Each constant
 * holds its label string; unlike AnalyticsEvent, this enum implements no interface.
 */
package app.analytics.keys;

public enum AnalyticsKey {
    ENDPOINT_ID("EndpointId"),
    ADDRESS("Address"),
    REQUEST_ID("RequestId"),
    CHANNEL("Channel"),
    STATUS("Status"),
    ADVERTISING_MODE("AdvertisingMode"),
    ADVERTISING_METHOD_TYPE("AdvertisingMethodType"),
    ADVERTISING_MESSAGE_NUMBER("AdvertisingMessageNumber"),
    PAYLOAD_SIZE("PayloadSize"),
    IS_RECONNECT("IsReconnect"),
    IS_INITIAL_DISCOVERY("IsInitialDiscovery"),
    IS_RECONNECT_DISCOVERY("IsReconnectDiscovery"),
    CALLBACK_CLASS_NAME("CallbackClassName"),
    COMMUNICATION_METHOD("CommunicationMethod"),
    DISCOVERY_METHOD("DiscoveryMethod"),
    DISCOVERING_METHOD_TYPE("DiscoveringMethodType"),
    COMMUNICATION_PRECEDENCE_METHOD("CommunicationPrecedenceMethod"),
    IS_AUTO_RECONNECT("IsAutoReconnect"),
    NETWORK_TYPE("NetworkType"),
    FROM_COMMUNICATION_METHOD("FromCommunicationMethod"),
    TO_COMMUNICATION_METHOD("ToCommunicationMethod"),
    ERROR("Error"),
    CONNECTION_METHOD_TYPE("ConnectionMethodType"),
    HwModel("HwModel");

    /**
     * Key text; HwModel is the one constant whose name and label are identical.
     */
    public final String label;

    AnalyticsKey(String label) {
        this.label = label;
    }
}
