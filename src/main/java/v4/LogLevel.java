package v4;

import android.util.Log;

/**
 * Severity of a log line, lowest first; each level carries its android.util.Log priority.
 * A logger made with a level drops every line below it.
 */
public enum LogLevel {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
