package logging;

/**
 * The app's logger as some files name it; the one implementation is v4.Logger2 (made by
 * androidx.lifecycle.p0_2.b(tag, level)). The no-argument forms log nothing (their message was
 * inlined away).
 */
public interface Logger {
    void debug();

    void debug(String message);

    void info(String message);

    void warn();

    void warn(String message);

    void error(String message);

    /** An exception at ERROR, with its stack trace. */
    void exception(Throwable error);

    /**
     * trace has only a no-argument form, so like the other no-argument forms it logs nothing.
     */
    void trace();
}
