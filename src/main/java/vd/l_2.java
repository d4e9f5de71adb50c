package vd;

import kotlin.text.StringsKt;

/**
 * kotlin.text helpers under an obfuscated name; only the members callers use are here.
 */
public final class l_2 {
    private l_2() {
    }

    /** String.takeLast(n): the last n characters (the whole string when shorter). */
    public static String q1(int n, String str) {
        return StringsKt.takeLast(str, n);
    }
}
