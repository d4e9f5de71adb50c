package util;

/** The app's log helper that takes the caller as receiver; the line is tagged with its class name. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** A debug line. */
    public static void log(Object receiver, String message) {
        logging.DeviceUtils.logMessage(receiver, message);
    }

    /**
     * The method an endpoint was reached by: NETWORK when its address is an IP literal, BLE for a
     * Bluetooth address.
     */
    public static app.ble2.DiscoveryConfig toDiscoveryConfig(app.ble2.BleEndpoint endpoint) {
        // Every address the IP check rejects counts as BLE, so there is no third outcome.
        return app.ipc.connection.StringUtils.validateStringIsIpAddress(endpoint.address)
                ? app.ble2.DiscoveryConfig.NETWORK
                : app.ble2.DiscoveryConfig.BLE;
    }

    /** A line at the given android.util.Log priority, with the error when there is one. */
    public static void logWithPriority(int priority, Object receiver, String message, Throwable error) {
        // priority is one of android.util.Log's levels, such as Log.WARN (5), and error may be
        // null.
        logging.DeviceUtils.logWithPriority(priority, receiver, message, error);
    }

    /** bundle?.getString(key): the bundle's string under the key, or null. */
    public static String getString(String key, android.os.Bundle bundle) {
        // A null bundle and a missing key both give null.
        return bundle != null ? bundle.getString(key) : null;
    }
}
