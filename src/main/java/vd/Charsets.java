package vd;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under another package: {@code a} is UTF_8. */
public final class Charsets {
    private Charsets() {
    }

    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
