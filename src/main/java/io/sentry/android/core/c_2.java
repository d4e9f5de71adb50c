package io.sentry.android.core;

import android.util.Log;

/**
 * R8-merged static helpers under an obfuscated name: android.util.Log error lines (the log
 * calls R8 outlined); only the members callers use are here.
 */
public final class c_2 {
    private c_2() {
    }

    /** Log.e(tag, message). */
    public static int c(String tag, String message) {
        // Returns Log.e's result, the number of bytes written.
        return Log.e(tag, message);
    }

    /** Log.e(tag, message, error). */
    public static int d(String tag, String message, Throwable error) {
        // The stack trace of error is written after message.
        return Log.e(tag, message, error);
    }
}
