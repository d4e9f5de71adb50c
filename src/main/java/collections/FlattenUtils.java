package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's flatten step (CollectionsKt.addAll): adds every element of source to destination. */
public final class FlattenUtils {
    private FlattenUtils() {
    }

    public static void flattenInto(Iterable source, Collection destination) {
        // The stdlib takes destination first; this method takes source first.
        CollectionsKt.addAll(destination, source);
    }
}
