package app.lang;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the name
 * app.compat.DispatchTask uses; each member hands on to Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-safe: two nulls are equal, and a null is never equal to a non-null value.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Intrinsics.stringPlus with its arguments the other way round, as the callers pass them:
     * {@code concat(address, "//")} gives "//" + address.
     */
    public static String concat(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
