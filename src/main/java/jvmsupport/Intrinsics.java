package jvmsupport;

/**
 * kotlin.jvm.internal.Intrinsics under an invented package; the checks hand on to the real class.
 * S and prefixed are R8's outlined string concatenation {@code prefix + value} (value first).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // This fails when a platform call's result is null, naming expression.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Arguments come value first, yet prefix leads the result: S(5, "n=") gives "n=5", and a null
     * value prints "null".
     */
    public static String S(Object value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(Object value, String prefix) {
        // Same result as S.
        return prefix + value;
    }

    /** The same outlined concatenation as S under another name, value first: prefix + value. */
    public static String stringPlus(Object value, String prefix) {
        return prefix + value;
    }
}
