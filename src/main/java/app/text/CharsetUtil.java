package app.text;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under an invented name: DEFAULT_CHARSET is UTF-8, Kotlin's String.toByteArray() charset. */
public final class CharsetUtil {
    private CharsetUtil() {
    }

    /**
     * This does not depend on the platform's default charset.
     */
    public static final Charset DEFAULT_CHARSET = kotlin.text.Charsets.UTF_8;
}
