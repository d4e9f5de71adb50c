package runtime;

/**
 * kotlin.jvm.internal.Intrinsics under an invented package, with R8's short names beside the real
 * ones (j = checkNotNullParameter, S = stringPlus with the arguments swapped).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void j(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The value after the prefix: {@code S(x, "a ")} is {@code "a " + x}. */
    public static String S(Object value, String prefix) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(prefix, value);
    }
}
