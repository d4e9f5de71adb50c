package ua;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' EmptyList under an obfuscated name: {@code r} is the shared empty list. */
public final class u_2 {
    private u_2() {
    }

    /**
     * The list is shared and read-only; a caller that needs to add elements must copy it first.
     */
    public static final List r = CollectionsKt.emptyList();
}
