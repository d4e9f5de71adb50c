package io.sentry;

/** String building that R8 outlined from data classes' toString (obfuscated package). */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    /** Appends the last field and the closing character. */
    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        return builder.append(value).append(close).toString();
    }
}
