package diagnostics;

import android.util.Log;

/**
 * The app's log helper that takes the caller as receiver, at INFO: the line is tagged with the
 * receiver's class name.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static void logInfo(Object receiver, String message) {
        String tag = receiver == null ? "CompanionApp" : receiver.getClass().getSimpleName();
        Log.i(tag, message);
    }
}
