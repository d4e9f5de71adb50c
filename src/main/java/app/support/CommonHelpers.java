package app.support;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx.coroutines helpers under an invented name; only the members callers use are here. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** CoroutineScope.cancel(cause): cancels the scope's job and its children. */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        // This throws IllegalStateException when the scope's context holds no Job.
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** SupervisorJob(): a job whose children fail independently. */
    public static CompletableJob supervisorJob() {
        // A null parent makes this a root job that is no other job's child.
        return SupervisorKt.SupervisorJob((Job) null);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope coroutineScope(CoroutineContext context) {
        // A Job is added when the context has none, so the scope can always be cancelled.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * CoroutineScope.launch(context, start, block) with Kotlin's default-mask convention: bit 1
     * defaults context (EmptyCoroutineContext), bit 2 start (DEFAULT; else the CoroutineStart
     * ordinal start).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // Example: mask 3 ignores both arguments and launches with EmptyCoroutineContext and
        // DEFAULT.
        CoroutineContext coroutineContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        // When bit 2 is clear, start must be a CoroutineStart ordinal from 0 to 3. Any other value
        // throws ArrayIndexOutOfBoundsException.
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, coroutineContext, coroutineStart, block);
    }
}
