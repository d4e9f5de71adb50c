package app.base;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines scope builders under an invented name; only the members callers use are here. */
public final class CoroutineLaunch {
    private CoroutineLaunch() {
    }

    /** CoroutineScope(context): a scope with its own Job on the given context. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * scope.launch(context, start, block) as Kotlin's launch$default calls it: bit 1 of mask
     * means the default context, bit 2 the default start (start is otherwise a CoroutineStart
     * ordinal).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // A null context counts as empty even when bit 1 is clear.
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // Here start is the plain ordinal: 0 is DEFAULT and 1 is LAZY. With bit 2 clear, a value
        // outside 0..3 throws ArrayIndexOutOfBoundsException.
        CoroutineStart mode = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, used, mode, block);
    }
}
