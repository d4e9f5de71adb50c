package io.sentry;

/** String building that R8 outlined from data classes' toString (obfuscated package). */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    /** Appends the last field and the closing character. */
    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        // Returns the finished string; the builder keeps the appended text too.
        return builder.append(value).append(close).toString();
    }

    /** Updater.set's write: remembers value and applies block with it to the current node (R8 outlined). */
    public static void updateNode(int value, androidx.compose.runtime.ComposerImpl composer, int applied,
            kotlin.jvm.functions.Function2 block) {
        // The value is remembered before apply, so a later composition with the same value finds
        // it equal. apply schedules block for the current node.
        composer.updateRememberedValue(Integer.valueOf(value));
        composer.apply(Integer.valueOf(applied), block);
    }
}
