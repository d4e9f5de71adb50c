/*
 * Adapts a coroutine context into a scope that can be closed, for example in try-with-resources,
 * and closing it cancels the context's Job.
 */
package app.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CloseableScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext context;

    public CloseableScope(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.context = coroutineContext;
    }

    @Override
    public final void close() {
        Job.Key key = Job.Key;
        Job job = (Job) this.context.get(key);
        // When the context holds no Job, close does nothing. Closing twice just cancels an already
        // cancelled job again.
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
