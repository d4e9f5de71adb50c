package ua;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.EmptySet under an obfuscated name: {@code r} is the shared empty set. */
public final class w_2 {
    private w_2() {
    }

    /**
     * The set is shared and read-only; a caller that needs to add elements must copy it first.
     */
    public static final Set r = SetsKt.emptySet();
}
