package androidx.lifecycle;

import v4.LogLevel;
import v4.Logger2;

/**
 * The app's logger factory under another name (the same as p0_2.b): a logger with the given tag;
 * a null level means DEBUG.
 */
public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger2 create(String tag, LogLevel minLevel) {
        // Gives the same result as calling p0_2.b directly, which makes a new Logger2 on each
        // call.
        return p0_2.b(tag, minLevel);
    }
}
