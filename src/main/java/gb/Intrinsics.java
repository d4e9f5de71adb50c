package gb;

/**
 * kotlin.jvm.internal.Intrinsics under another package; the checks hand on to the real class.
 * S and stringPlus are R8's outlined concatenation {@code prefix + value} (value first), which is
 * how every caller here uses them.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws when value is null, naming paramName in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-aware: two nulls are equal; otherwise the result is first.equals(second).
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Note the order is value then prefix: S(5, "n=") gives "n=5", and a null value gives
     * "n=null".
     */
    public static String S(Object value, String prefix) {
        return prefix + value;
    }

    public static String stringPlus(Object value, String prefix) {
        return prefix + value;
    }

    /** checkNotNullParameter under its obfuscated name. */
    public static void j(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** areEqual under its obfuscated name. */
    public static boolean d(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNull under its obfuscated name. */
    public static void g(Object value) {
        // Throws NullPointerException when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
