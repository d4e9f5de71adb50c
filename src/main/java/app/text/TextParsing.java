package app.text;

import kotlin.text.StringsKt;

/** Kotlin's string-to-number parsing (kotlin.text) under an invented name. */
public final class TextParsing {
    private TextParsing() {
    }

    /** String.toLongOrNull(): the decimal value, or null when the text is not a valid Long. */
    public static Long toLongOrNull(String text) {
        // Empty text, whitespace or an overflowing value gives null rather than an exception.
        return StringsKt.toLongOrNull(text);
    }
}
