package coroutines;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * R8-merged static helpers under an invented name (mostly kotlin.collections); only the members
 * callers use are here.
 */
public final class CancellableContinuationUtils {
    private CancellableContinuationUtils() {
    }

    /** listOf(vararg elements): a fixed-size list backed by the array (as kotlin's listOf). */
    public static List listOf(Object... elements) {
        return elements.length > 0 ? ArraysKt.asList(elements) : kotlin.collections.CollectionsKt.emptyList();
    }
}
