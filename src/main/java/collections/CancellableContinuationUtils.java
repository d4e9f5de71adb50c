package collections;

import java.util.ArrayList;
import java.util.List;

/** kotlin.collections arrayListOf(...) and listOf(...) under the name some files use. */
public final class CancellableContinuationUtils {
    private CancellableContinuationUtils() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        // A new mutable ArrayList, unlike listOf's read-only List.
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> listOf(T[] elements) {
        // Read-only; callers must not cast it in order to change it.
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
