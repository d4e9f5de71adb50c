package vd;

import kotlin.text.StringsKt;

/**
 * kotlin.text helpers under an obfuscated name; only the members callers use are here.
 */
public final class k_2 {
    private k_2() {
    }

    /** String.replace(oldValue, newValue) with ignoreCase = false (the default). */
    public static String f1(String str, String oldValue, String newValue) {
        return StringsKt.replace(str, oldValue, newValue, false);
    }

    /** String.replace(oldChar, newChar) with ignoreCase = false (the default). */
    public static String e1(String str, char oldChar, char newChar) {
        return StringsKt.replace(str, oldChar, newChar, false);
    }

    /** CharSequence.isBlank(): empty or only whitespace. */
    public static boolean W0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
