package app.base;

import app.ble2.BleResultCode;
import kotlin.ResultKt;
import mapping.ResultCodes;
import nearby.bluetooth.BluetoothError;

/** R8-merged static helpers under an invented name; only the members callers use are here. */
public final class EnumEntriesKt {
    private EnumEntriesKt() {
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows when a coroutine was resumed with a failure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The transport's result code for a Bluetooth error: mapping.ResultCodes.toBleResultCode. */
    public static BleResultCode toResultCode(BluetoothError error) {
        return ResultCodes.toBleResultCode(error);
    }

    /**
     * Whether the phone's default network can reach a device on the LAN: it exists and runs over
     * Wi-Fi or Ethernet (the two link kinds NetworkStateCallback tells apart).
     */
    public static boolean W(android.net.ConnectivityManager connectivityManager) {
        android.net.Network network = connectivityManager.getActiveNetwork();
        // With no default network there is no link to the LAN at all, so the answer is false.
        if (network == null) {
            return false;
        }
        // The capabilities are null when the network is gone by the time it is asked about, and
        // that also counts as unreachable.
        android.net.NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null
                && (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET));
    }
}
