package vd;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** kotlin.text.Charsets under an obfuscated name: {@code a} is UTF_8. */
public final class a_2 {
    private a_2() {
    }

    public static final Charset a = Charsets.UTF_8;
}
