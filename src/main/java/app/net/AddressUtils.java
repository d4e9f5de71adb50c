package app.net;

import app.ipc.connection.ValidationException;

/** Network address helpers under the name app.compat.DispatchTask uses. */
public final class AddressUtils {
    private AddressUtils() {
    }

    /**
     * The "host:port" address a network connection to the device goes to, built from the
     * communicator port and the IP address the device advertised over BLE (nb.d0_2.i1 builds it,
     * as NsdDiscovery does for discovered endpoints). Throws ValidationException when the address
     * is not a numeric IP or the port is out of range.
     */
    public static String getForwardAddress(int port, String ipAddress) throws ValidationException {
        // Callers must handle ValidationException. Per the rule above, a host name instead of a
        // numeric IP is rejected.
        return nb.d0_2.i1(port, ipAddress);
    }
}
