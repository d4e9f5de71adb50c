package ua;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin iterable helpers under an obfuscated name; only the members callers use are here. */
public final class s_2 {
    private s_2() {
    }

    /** Iterable.first(): throws NoSuchElementException when empty. */
    public static Object z1(Iterable iterable) {
        // Only the first element is read, so the rest of a lazy iterable is never visited.
        return CollectionsKt.first(iterable);
    }

    /** Iterable.toMutableSet(): a new LinkedHashSet with the elements in order. */
    public static Set d2(Iterable iterable) {
        // A duplicate is dropped, and the element keeps the position of its first occurrence.
        return CollectionsKt.toMutableSet(iterable);
    }

    /**
     * Iterable.joinToString as R8 outlined its default-argument call: a set bit in defaults
     * (1 separator, 2 prefix, 4 postfix, 8 transform) takes that argument's default
     * (", ", "", "", none).
     */
    public static String H1(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        // For example, defaults 5 (bits 1 and 4) takes ", " as the separator and "" as the
        // postfix, while the given prefix and transform are kept. A limit of -1 means no
        // truncation, so "..." never appears.
        return CollectionsKt.joinToString(iterable,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...",
                (defaults & 8) != 0 ? null : transform);
    }

    /** List.single(): throws when the list is empty or has more than one element. */
    public static Object T1(java.util.List list) {
        return CollectionsKt.single(list);
    }

    /** Collection + Iterable: a new list of the first's elements, then the second's. */
    public static java.util.List P1(java.util.Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
