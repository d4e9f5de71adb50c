package app.base;

import kotlinx.coroutines.sync.Mutex;

/**
 * R8-merged static helpers under an invented name (kotlinx.coroutines); only the members callers
 * use are here.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Mutex.unlock(owner = null), as R8 outlined the default-argument call. */
    public static void unlock(Mutex mutex) {
        // Call this only after a matching lock(). Unlocking a mutex that is not locked throws
        // IllegalStateException.
        mutex.unlock(null);
    }

    /**
     * Channel(capacity, onBufferOverflow), as R8 outlined the default-argument call: bit 2 of
     * {@code defaults} leaves the overflow policy SUSPEND; no undelivered-element handler.
     */
    public static kotlinx.coroutines.channels.Channel c(int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int defaults) {
        // A null policy also means SUSPEND.
        kotlinx.coroutines.channels.BufferOverflow overflow = (defaults & 2) != 0 || onBufferOverflow == null
                ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : onBufferOverflow;
        // No undelivered-element handler is passed, so elements dropped by overflow or
        // cancellation are not reported anywhere.
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, overflow, null);
    }

    /** The same outlined Channel(...) call, as the Java code holds it (an EventChannel). */
    public static channel.EventChannel createChannel(int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int defaults) {
        return new channel.EventChannel(c(capacity, onBufferOverflow, defaults));
    }

    /** Koin's parametersOf(values): the parameters a definition is resolved with. */
    public static parameters.Parameters parametersOf(Object... values) {
        return new parameters.Parameters(values);
    }
}
