package ua;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin map helpers under an obfuscated name; only the members callers use are here. */
public final class b0_2 {
    private b0_2() {
    }

    /** map + other: a new map with the entries of both, the second winning. */
    public static Map u1(Map map, Map other) {
        // For a key in both maps, other's value is kept, and neither input map is changed.
        return MapsKt.plus(map, other);
    }

    /** mapOf(vararg pairs). */
    public static Map t1(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
