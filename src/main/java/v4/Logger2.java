package v4;

import android.util.Log;

/**
 * The app's tagged logger (made by androidx.lifecycle.p0_2.b(tag, minLevel)); writes to
 * android.util.Log under its tag and drops lines below its minimum level.
 * The no-argument forms are calls whose message the compiler had inlined away (a lazy message
 * that was never passed); they have nothing to print and print nothing.
 */
public class Logger2 implements logging.Logger {
    public final String tag;
    public final LogLevel minLevel;

    public Logger2(String tag, LogLevel minLevel) {
        this.tag = tag == null ? "CompanionApp" : tag;
        this.minLevel = minLevel == null ? LogLevel.DEBUG : minLevel;
    }

    public final boolean isEnabled(LogLevel level) {
        return level.ordinal() >= minLevel.ordinal();
    }

    public final void log(LogLevel level, String message, Throwable error) {
        if (!isEnabled(level)) {
            return;
        }
        String text = message == null ? "" : message;
        if (error != null) {
            text = text + '\n' + Log.getStackTraceString(error);
        }
        Log.println(level.priority, tag, text);
    }

    public final void log(LogLevel level, Throwable error) {
        log(level, error == null ? null : String.valueOf(error.getMessage()), error);
    }

    /** A plain line at DEBUG. */
    public final void log(String message) {
        log(LogLevel.DEBUG, message, null);
    }

    public final void verbose(String message) {
        log(LogLevel.VERBOSE, message, null);
    }

    public final void verbose() {
    }

    public final void debug(String message) {
        log(LogLevel.DEBUG, message, null);
    }

    public final void debug() {
    }

    public final void info(String message) {
        log(LogLevel.INFO, message, null);
    }

    public final void warn(String message) {
        log(LogLevel.WARN, message, null);
    }

    public final void warn() {
    }

    public final void error(String message) {
        log(LogLevel.ERROR, message, null);
    }

    public final void error(Throwable error) {
        log(LogLevel.ERROR, error);
    }

    /** The no-message trace call: prints nothing. */
    public final void trace() {
    }

    /** The no-message debug call under its obfuscated name: prints nothing. */
    public final void d() {
    }

    /** The no-message call under its obfuscated name: prints nothing. */
    public final void j() {
    }

    /** A warning under its obfuscated name. */
    public final void a(String message) {
        log(LogLevel.WARN, message, null);
    }

    /** An info line under its obfuscated name. */
    public final void b(String message) {
        log(LogLevel.INFO, message, null);
    }

    /** An exception at ERROR, with its stack trace. */
    public final void exception(Throwable error) {
        log(LogLevel.ERROR, error);
    }

    public final void logException(Throwable error) {
        log(LogLevel.ERROR, error);
    }

    @Override
    public String toString() {
        return "Logger2(" + tag + ")";
    }

    /** A VERBOSE line whose lazily built message the compiler dropped: nothing to print. */
    public final void flush() {
    }

    /** An ERROR-path line whose lazily built message the compiler dropped: nothing to print. */
    public final void dump() {
    }

    /** A method-entry line (VERBOSE). */
    public final void enter(String message) {
        log(LogLevel.VERBOSE, message, null);
    }

    /** The method-exit call, whose message the compiler dropped: nothing to print. */
    public final void exit() {
    }
}
