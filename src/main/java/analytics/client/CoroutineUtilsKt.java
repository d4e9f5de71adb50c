package analytics.client;

/**
 * Process-wide state of the client transport (a Kotlin file-level property under an invented
 * file name): requestCounter is the id of the next client request; ConnectionManager.sendRequest
 * takes it and moves it on, wrapping to Short.MIN_VALUE at Short.MAX_VALUE.
 */
public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {
    }

    public static short requestCounter;
}
