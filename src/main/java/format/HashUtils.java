package format;

/**
 * R8's outlined steps of a data class's toString; only the members callers use are here.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Appends the int value and the closing character, then builds the string. */
    public static String buildWithInt(StringBuilder builder, int value, char suffix) {
        // Appending a char adds the character itself, not its code: builder "Size(w=" with 42 and
        // ')' gives "Size(w=42)".
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the string value and the closing character, then builds the string. */
    public static String buildWithString(StringBuilder builder, String value, char suffix) {
        // A null value is appended as the text "null"; it does not throw.
        return builder.append(value).append(suffix).toString();
    }
}
