package ua;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.EmptyMap under its obfuscated name: {@code r} is the empty map. */
public final class v_2 {
    private v_2() {
    }

    /**
     * The map is shared and read-only; a caller that needs to add entries must copy it first.
     */
    public static final Map r = MapsKt.emptyMap();
}
