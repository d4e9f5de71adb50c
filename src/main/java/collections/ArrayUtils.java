package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's array helpers under the name the decompiled callers use; each hands on to the stdlib. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** listOf(*elements). */
    public static List toList(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** ByteArray.copyOfRange(from, to). */
    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        // toIndex is exclusive: (a, 2, 5) gives the 3 bytes at 2, 3 and 4.
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
