package a;

/**
 * The static helper that LambdaDispatcher's merged library branch 6 calls with the lambda's
 * captured value. That branch is a Saver's save lambda, (SaverScope, Long) -> null, and is
 * believed to come from Compose foundation or runtime-saveable; the helper itself could not be
 * identified in those libraries (BasicText's selectionIdSaver is the nearest shape, but it passes
 * the id too and returns it). The branch discards the result, so only the call is here.
 */
public final class b_2 {
    /**
     * Holds only the static s and is never made. s ignores its argument, so the calling branch
     * does nothing beyond the call.
     */
    private b_2() {
    }

    /** Receives the captured value; what the library did with it is not known. */
    public static void s(Object captured) {
    }
}
