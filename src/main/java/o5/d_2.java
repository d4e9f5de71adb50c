package o5;

import kotlin.ResultKt;

/** Kotlin runtime helpers under an obfuscated name; only the members callers use are here. */
public final class d_2 {
    private d_2() {
    }

    /** Result.throwOnFailure(): rethrows when a coroutine is resumed with a failure. */
    public static void s0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
