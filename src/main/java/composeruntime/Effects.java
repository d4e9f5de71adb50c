package composeruntime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;

/** The Compose runtime's effect functions under an invented name. */
public final class Effects {
    private Effects() {
    }

    /** DisposableEffect(key1, key2) { effect }: runs the effect again when either key changes. */
    public static void DisposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        // changed is always 0, so both keys are compared at every composition.
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }
}
