package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Compose runtime helpers under an obfuscated name; only the members callers use are here. */
public final class u_2 {
    private u_2() {
    }

    /** SideEffect(effect): runs after every successful composition. */
    public static void f(Function0 effect, Composer composer) {
        // The trailing 0 passes no changed flags, so the runtime treats the effect argument as
        // uncertain. The effect still runs after every composition that succeeds.
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** updateChangedFlags(flags), for a restart lambda. */
    public static int p(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** DisposableEffect(key, effect): runs the effect on entering, its result's dispose() on leaving or a new key. */
    @SuppressWarnings("unchecked")
    public static void b(Object key, Function1 effect, Composer composer) {
        // A key equal to the last composition's key keeps the effect. A different key first
        // disposes the old result, then runs effect again.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key, block): runs the suspend block in the composition's scope. */
    public static void d(Object key, kotlin.jvm.functions.Function2 block, Composer composer) {
        // A new key cancels the running block and starts it again.
        RuntimeHelpers.launchedEffect(key, block, composer);
    }

    /** createCompositionCoroutineScope: a scope tied to the composition, for rememberCoroutineScope. */
    public static kotlinx.coroutines.CoroutineScope k(Composer composer) {
        return RuntimeHelpers.createEffectContext(composer);
    }
}
