package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's mapOf under the name the decompiled callers use; it hands on to the stdlib. */
public final class Maps {
    private Maps() {
    }

    /** mapOf(vararg pairs). */
    public static Map mapOf(Pair[] pairs) {
        // A duplicate key keeps the last pair's value; an empty array gives an empty map.
        return MapsKt.mapOf(pairs);
    }
}
