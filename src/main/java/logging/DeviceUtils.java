package logging;

import android.util.Log;

/**
 * The app's log helpers that take the caller as receiver: the line is tagged with the receiver's
 * class name.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    private static String tagOf(Object receiver) {
        // A null receiver logs under a fixed tag instead of throwing.
        return receiver == null ? "CompanionApp" : receiver.getClass().getSimpleName();
    }

    /** A debug line. */
    public static void logMessage(Object receiver, String message) {
        logWithPriority(Log.DEBUG, receiver, message, null);
    }

    /** A line at {@code priority} (android.util.Log's levels), with the error's stack trace if any. */
    public static void logWithPriority(int priority, Object receiver, String message, Throwable error) {
        // Without an error the message goes out unchanged; otherwise the stack trace follows on a
        // new line.
        String text = error == null ? message : message + '\n' + Log.getStackTraceString(error);
        Log.println(priority, tagOf(receiver), text);
    }
}
