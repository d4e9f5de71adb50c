/*
 * Routes log messages to Android logging according to the position of the given LogLevel constant,
 * using a fixed default tag when none is given.
 */
package logging;

import android.util.Log;

import io.sentry.android.core.c_2;

import java.util.concurrent.atomic.AtomicBoolean;

import runtime.Intrinsics;

public abstract class CompanionLog {
    /**
     * Starts false; third-level messages are dropped until it is set.
     */
    public static final AtomicBoolean debugEnabled = new AtomicBoolean();

    public static final void log(LogLevel level, String message, Throwable throwable, String tag) {
        Intrinsics.j(message, "message");
        int ordinal = level.ordinal();
        // Levels beyond the third fall through every branch and are not logged.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && debugEnabled.get()) {
                    Log.d(tag == null ? "CompanionApp" : tag, message, throwable);
                }
            } else {
                Log.i(tag == null ? "CompanionApp" : tag, message, throwable);
            }
        } else {
            c_2.d(tag == null ? "CompanionApp" : tag, message, throwable);
        }
    }
}
