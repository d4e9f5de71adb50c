package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list minus (CollectionsKt.minus): the elements of list that are not in removed. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List subtract(List list, List removed) {
        // Returns a new list with every occurrence dropped: [1, 2, 1, 3] minus [1] is [2, 3].
        return CollectionsKt.minus((Iterable) list, (Iterable) removed);
    }
}
