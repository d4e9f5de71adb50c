package gb;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/** R8-merged static helpers under an obfuscated name; only the members callers use are here. */
public final class j_2 {
    private j_2() {
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        // Mask 112 keeps bits 4-6, the content argument's state. It drops the value's bits and bit
        // 0, so the provided value is always compared.
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed & 112);
    }

    /** material3's dynamicTonalPalette(context): the system's tonal palette (API 31+). */
    public static g0.a5_2 n(Context context) {
        // Builds a new palette from the current system colours on each call, and needs API 31.
        return new g0.a5_2(context);
    }
}
