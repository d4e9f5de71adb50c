package text;

/** String-building helpers R8 outlined from data-class toString methods. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends the value and the closing character, and returns the built string. */
    public static String appendWithClose(StringBuilder sb, String value, char close) {
        sb.append(value);
        sb.append(close);
        // The builder keeps the appended text, so any later append continues after the closing
        // character.
        return sb.toString();
    }
}
