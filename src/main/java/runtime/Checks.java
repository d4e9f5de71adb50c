package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled
 * callers use; each member hands on to Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Intrinsics.stringPlus with its arguments the other way round, as the callers pass them:
     * {@code stringPlus(id, "cancel() id = ")} gives "cancel() id = " + id.
     */
    public static String stringPlus(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
