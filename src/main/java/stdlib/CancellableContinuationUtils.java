package stdlib;

import java.util.List;

/** kotlin.collections listOf(...) under the name some files use. */
public final class CancellableContinuationUtils {
    private CancellableContinuationUtils() {
    }

    public static <T> List<T> listOf(T[] elements) {
        // An empty array gives Kotlin's empty list.
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
