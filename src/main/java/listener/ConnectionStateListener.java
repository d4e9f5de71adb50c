package listener;

import app.ble2.BleResultCode;

/**
 * Receives connection outcomes for a device address (BLE address or IP); a failure also carries
 * its status.
 */
public interface ConnectionStateListener {
    /**
     * Implement these three. The defaults below route the transport's events onto them, so
     * overriding a default as well bypasses the matching method.
     */
    void onConnectionSucceed(String address);

    void onDisconnected(String address);

    void onConnectionFailure(String address, BleResultCode status);

    /** The same events under the names the network transport (SslSocketConnection) uses. */
    default void onConnected(String address) {
        onConnectionSucceed(address);
    }

    default void onError(String address, BleResultCode status) {
        onConnectionFailure(address, status);
    }

    default void onConnectionLost(String address) {
        onDisconnected(address);
    }
}
