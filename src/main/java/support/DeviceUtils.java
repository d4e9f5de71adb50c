package support;

import kotlin.coroutines.Continuation;

/**
 * R8-outlined coroutine helper under an invented name; only the members callers use are here.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Continuation.resume(value): a successful Result is the value itself. */
    public static void resume(Object value, Continuation continuation) {
        // Passing a Throwable here resumes with it as an ordinary value, not as an exception.
        continuation.resumeWith(value);
    }
}
