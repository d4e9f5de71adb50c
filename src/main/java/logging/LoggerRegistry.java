package logging;

import java.util.concurrent.ConcurrentHashMap;

/** The app's loggers by name, each made once (by a LoggerCreator) and shared by every caller. */
public final class LoggerRegistry {
    public static final LoggerRegistry instance = new LoggerRegistry();

    /**
     * Use computeIfAbsent with a LoggerCreator so that threads racing on one name never make two
     * loggers.
     */
    public final ConcurrentHashMap<String, Object> loggers = new ConcurrentHashMap<>();
}
