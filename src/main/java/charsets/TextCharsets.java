package charsets;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under an invented name: DEFAULT is UTF-8, Kotlin's String(ByteArray) charset. */
public final class TextCharsets {
    private TextCharsets() {
    }

    /**
     * Fixed to UTF-8, never the platform's default charset.
     */
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
