package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlincore.CertificateHolder;

/** Kotlin's map helpers under the name the decompiled callers use; each hands on to the stdlib. */
public final class MapUtils {
    private MapUtils() {
    }

    /** map + other: a new map with the entries of both, the second winning. */
    public static Map plus(Map map, Map other) {
        // Neither input changes; {a=1} plus {a=2, b=3} gives {a=2, b=3}.
        return MapsKt.plus(map, other);
    }

    /** mapOf(vararg pairs), the pairs made under the name kotlincore.CertificateHolder. */
    public static Map mapOf(CertificateHolder[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            // Each holder is copied into a Pair; a duplicate key keeps its last value, as with
            // mapOf.
            real[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(real);
    }
}
