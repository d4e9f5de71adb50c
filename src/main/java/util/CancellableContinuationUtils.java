package util;

import android.bluetooth.BluetoothGatt;

/** R8-merged static helpers under an invented name; only the members callers use are here. */
public final class CancellableContinuationUtils {
    private CancellableContinuationUtils() {
    }

    /** The address of the device a GATT connection goes to (gatt.device.address). */
    public static String setupCoordinators(BluetoothGatt gatt) {
        // This is the Bluetooth hardware address of the connection's remote device, in
        // colon-separated form.
        return gatt.getDevice().getAddress();
    }

    /** listOf(vararg elements). */
    public static java.util.List listOf(Object[] elements) {
        // A non-empty result is a fixed-size list over the given array, so later writes to the
        // array show through it.
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
