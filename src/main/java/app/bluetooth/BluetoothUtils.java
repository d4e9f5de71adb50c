/*
 * Static helpers that reach the Bluetooth adapter through the system BluetoothManager, report
 * whether BLE can be used, and read the adapter's address. getAdapter is the common path for
 * isBluetoothOn, selfCheck and getDeviceAddr, and each of them handles a missing manager or
 * adapter instead of throwing.
 */
package app.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.p0_2;

import nearby.bluetooth.BluetoothError;
import v4.Logger2;

/**
 * Bluetooth helpers; only the members callers use are here.
 */
public final class BluetoothUtils {
    private BluetoothUtils() {
    }

    /** The system BluetoothManager (Context.BLUETOOTH_SERVICE). */
    public static BluetoothManager getBluetoothManager(Context context) {
        return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    public static final Logger2 logger = p0_2.b(BluetoothUtils.class.getSimpleName(), null);

    /** The adapter, or null on a device without Bluetooth. */
    public static BluetoothAdapter getAdapter(Context context) {
        BluetoothManager manager = getBluetoothManager(context);
        // A null manager gives a null adapter here, so callers only need one null check.
        return manager == null ? null : manager.getAdapter();
    }

    public static boolean isBluetoothOn(Context context) {
        BluetoothAdapter adapter = getAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Whether BLE can be used now: OK, or why not (no LE adapter, missing runtime permissions,
     * adapter off).
     */
    public static BluetoothError selfCheck(Context context) {
        BluetoothAdapter adapter = getAdapter(context);
        // This check comes first, so a phone without LE support reports that even if permissions
        // are also missing.
        if (adapter == null || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return BluetoothError.ERR_NO_LE_BLUETOOTH_FEATURE;
        }
        // From Android 12 (S), BLE needs the BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime
        // permissions. Earlier versions need fine location for scanning.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        for (String permission : permissions) {
            // The first permission not granted is logged and returned. Any others are not checked.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                logger.warn("selfCheck(): missing permission " + permission);
                return BluetoothError.ERR_NO_PERMISSIONS;
            }
        }
        // The enabled check comes last, so a disabled adapter with a missing permission reports
        // ERR_NO_PERMISSIONS.
        if (!adapter.isEnabled()) {
            return BluetoothError.ERR_BLUETOOTH_DISABLED;
        }
        return BluetoothError.OK;
    }

    /** This device's Bluetooth address as the adapter reports it ("" without an adapter). */
    public static String getDeviceAddr(Context context) {
        BluetoothAdapter adapter = getAdapter(context);
        if (adapter == null) {
            return "";
        }
        // On newer Android versions getAddress needs BLUETOOTH_CONNECT. The SecurityException it
        // then throws is turned into "".
        try {
            String address = adapter.getAddress();
            return address == null ? "" : address;
        } catch (SecurityException e) {
            logger.warn("getDeviceAddr(): " + e.getMessage());
            return "";
        }
    }
}
