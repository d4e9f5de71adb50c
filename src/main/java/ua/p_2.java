package ua;

import kotlin.collections.ArraysKt;

/** Kotlin array helpers under an obfuscated name; only the members callers use are here. */
public final class p_2 {
    private p_2() {
    }

    /** ByteArray + ByteArray: the two arrays joined into a new one. */
    public static byte[] S2(byte[] first, byte[] second) {
        // Lengths 3 and 2 give a new 5-byte array, with first's bytes ahead of second's.
        return ArraysKt.plus(first, second);
    }

    /** Array.toList(). */
    public static java.util.List I2(Object[] array) {
        // This does the same as w2 below, and either one can serve.
        return kotlin.collections.ArraysKt.toList(array);
    }

    /** Array.lastIndex: size - 1 (-1 for an empty array). */
    public static int L2(Object[] array) {
        // For example, 4 elements give 3.
        return ArraysKt.getLastIndex(array);
    }

    /** array.toList(). */
    public static java.util.List w2(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
