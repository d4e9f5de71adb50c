package ua;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin iterable helpers under an obfuscated name; only the members callers use are here. */
public final class s_2 {
    private s_2() {
    }

    /** Iterable.first(): throws NoSuchElementException when empty. */
    public static Object z1(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /** Iterable.toMutableSet(): a new LinkedHashSet with the elements in order. */
    public static Set d2(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }
}
