package app.context;

import kotlin.coroutines.CoroutineContext;

/** Coroutine context helpers under an invented name; only the members callers use are here. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** CoroutineContext.plus: the elements of both, right's winning for the same key. */
    public static CoroutineContext combine(CoroutineContext left, CoroutineContext right) {
        // Order matters: swapping the arguments changes which element wins for a key both hold.
        return left.plus(right);
    }
}
