package util;

/**
 * The call of ActionLambda's merged library branch 16, which never returns (R8 placed a
 * {@code throw null} after it). The library it comes from could not be identified from the tree;
 * it raises the value it is given when that is a Throwable, and an IllegalStateException
 * naming the value otherwise.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static void reportError(Object value) {
        // Unchecked throwables are rethrown as they are. A checked one is wrapped, because the
        // method declares no checked exceptions.
        if (value instanceof RuntimeException) {
            throw (RuntimeException) value;
        }
        if (value instanceof Error) {
            throw (Error) value;
        }
        if (value instanceof Throwable) {
            throw new IllegalStateException((Throwable) value);
        }
        // A null value gives the message "null", since String.valueOf turns it into that text.
        throw new IllegalStateException(String.valueOf(value));
    }

    /** builder + value + suffix, as a data class's toString ends: the finished string. */
    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        // The builder keeps the appended text after this returns.
        return builder.toString();
    }
}
