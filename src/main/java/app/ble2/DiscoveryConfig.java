package app.ble2;

/**
 * The transport used to discover and talk to a device: BLE, the LAN (NSD + TLS socket), or both
 * with fallback. Ordinals matter: callers switch on 0 = BLE, 1 = NETWORK, 2 = NETWORK_BLE.
 * label is the name used in settings and analytics ("ble", "network"; the combined one's label is
 * not in the source, guess).
 */
public enum DiscoveryConfig {
    BLE("ble"),
    NETWORK("network"),
    /**
     * Labels must match the stored setting exactly; ControllerFactory.read falls back to BLE on
     * any mismatch.
     */
    NETWORK_BLE("network_ble");

    public final String label;

    DiscoveryConfig(String label) {
        this.label = label;
    }
}
