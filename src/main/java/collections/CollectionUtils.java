package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the name the decompiled callers use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Collection<Int>.toIntArray(). */
    public static int[] toIntArray(Collection collection) {
        // Every element must be an Integer; a null element fails when it is unboxed.
        return CollectionsKt.toIntArray(collection);
    }
}
