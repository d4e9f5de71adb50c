package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics' parameter check, and R8's outlined concatenation, under
 * invented names.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    /** Intrinsics.checkNotNullParameter: throws if a non-null parameter is null. */
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** The outlined concatenation {@code prefix + value}: note the argument order. */
    public static String concat(Object value, String prefix) {
        // value comes first and prefix second; concat(5, "id=") gives "id=5".
        return prefix + value;
    }
}
