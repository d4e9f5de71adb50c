package gb;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under its obfuscated name (plus R8's outlined string
 * concatenation); only the members callers use are here.
 */
public final class k_2 {
    private k_2() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void j(Object value, String paramName) {
        // Throws when value is null, naming paramName in the message.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.areEqual. */
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The outlined concatenation {@code prefix + value}: note the argument order. */
    public static String S(Object value, String prefix) {
        // S(5, "n=") gives "n=5"; swapping the arguments would put the value in front.
        return prefix + value;
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void i(Object value, String expression) {
        // Throws when value is null, naming expression in the message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull. */
    public static void g(Object value) {
        // Throws NullPointerException when value is null.
        Intrinsics.checkNotNull(value);
    }
}
