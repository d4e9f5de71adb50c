/*
 * Resolves the scheduler for id 0, the main-thread scheduler, once during class initialization and
 * hands it out through getScheduler.
 */
package scheduler;

import java.util.Objects;

import reactive.Scheduler;

import util.collections.ExceptionHelper;

public abstract class SchedulerProvider {
    public static final Scheduler DEFAULT;

    static {
        SchedulerCallable callable = new SchedulerCallable(0);
        Scheduler scheduler;
        try {
            scheduler = (Scheduler) callable.call();
            // A null result from the callable is turned into an error here.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            // Any failure is rethrown from the static initializer, so the class fails to
            // initialize.
            throw ExceptionHelper.wrapOrThrow(e);
        }
        DEFAULT = scheduler;
    }

    public static Scheduler getScheduler() {
        Scheduler scheduler = DEFAULT;
        // DEFAULT is set only when the initializer succeeds, so this check guards against a null
        // that the initializer already rejects.
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }
}
