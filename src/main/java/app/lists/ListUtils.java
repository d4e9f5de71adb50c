package app.lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection builders under an invented name; only the members callers use are here. */
public final class ListUtils {
    private ListUtils() {
    }

    /** kotlin.collections.listOf(vararg elements). */
    public static List listOf(Object[] elements) {
        // An empty array gives Kotlin's empty list. The result is read-only.
        return CollectionsKt.listOf(elements);
    }
}
