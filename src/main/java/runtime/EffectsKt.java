package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** LaunchedEffect(key) { block } under the name some files use. */
public final class EffectsKt {
    private EffectsKt() {
    }

    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
