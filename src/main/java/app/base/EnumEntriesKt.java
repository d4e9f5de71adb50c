package app.base;

import app.ble2.BleResultCode;
import kotlin.ResultKt;
import nearby.bluetooth.BluetoothError;

/** R8-merged static helpers under an invented name; only the members callers use are here. */
public final class EnumEntriesKt {
    private EnumEntriesKt() {
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows when a coroutine was resumed with a failure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The transport's result code for a Bluetooth error: the same constant, under the name it
     * has in BleResultCode (the connect-phase errors carry an ERR_CONNECT_ prefix there).
     */
    public static BleResultCode toResultCode(BluetoothError error) {
        switch (error) {
            case ERR_NO_SERVICES:
                return BleResultCode.ERR_CONNECT_NO_SERVICES;
            case ERR_AUTH_FAILED:
                return BleResultCode.ERR_CONNECT_AUTH_FAILED;
            case ERR_RSA_RECEIVE_FAILED:
                return BleResultCode.ERR_CONNECT_RSA_RECEIVE_FAILED;
            case ERR_AES_SEND_FAILED:
                return BleResultCode.ERR_CONNECT_AES_SEND_FAILED;
            case ERR_BOUND_FAILED:
                return BleResultCode.ERR_BOND_FAILED;
            default:
                return BleResultCode.valueOf(error.name());
        }
    }

    /**
     * Whether the phone's default network can reach a device on the LAN: it exists and runs over
     * Wi-Fi or Ethernet (the two link kinds NetworkStateCallback tells apart).
     */
    public static boolean W(android.net.ConnectivityManager connectivityManager) {
        android.net.Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        android.net.NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null
                && (capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET));
    }
}
