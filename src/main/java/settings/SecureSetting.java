package settings;

/**
 * The communicator's secure settings (android.provider.Settings.Secure keys "logi.communicator.*").
 * Keys seen as literals in the source: communication-network-port, discovery-method,
 * use.force-ipv6-address; the others follow the same pattern (guess).
 */
public enum SecureSetting {
    COMMUNICATOR_AUTO_RECONNECT("logi.communicator.auto-reconnect"),
    COMMUNICATOR_COMMUNICATION_METHOD("logi.communicator.communication-method"),
    COMMUNICATOR_COMMUNICATION_PRECEDENCE_METHOD_TIMEOUT("logi.communicator.communication-precedence-method-timeout"),
    COMMUNICATOR_COMMUNICATION_NETWORK_PORT("logi.communicator.communication-network-port"),
    COMMUNICATOR_DISCOVERY_METHOD("logi.communicator.discovery-method"),
    COMMUNICATOR_USE_FORCE_IPV6_ADDRESS("logi.communicator.use.force-ipv6-address"),
    /** Which method NETWORK_BLE tries first (key guessed from the pattern). */
    COMMUNICATOR_COMMUNICATION_PRECEDENCE_METHOD("logi.communicator.communication-precedence-method");

    /**
     * This exact string is the Settings.Secure name that gets read. Renaming the constant is
     * harmless, but changing the string reads a different setting.
     */
    public final String key;

    SecureSetting(String key) {
        this.key = key;
    }
}
