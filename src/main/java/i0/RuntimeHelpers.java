package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Compose runtime effect helpers (androidx.compose.runtime.EffectsKt) under the names the bodies call. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** The coroutine scope of rememberCoroutineScope: bound to the composition's recomposer. */
    public static CoroutineScope createEffectContext(Composer composer) {
        // The scope is cancelled when the calling composition leaves, so do not keep it beyond
        // that.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** updateChangedFlags: a restart lambda's $changed hand-on. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        // changed is 0, so key is always compared. When key changes, the running block is
        // cancelled and a new one starts.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
