/*
 * Maps an integer id to a scheduler: 0 to the main-thread scheduler, 2 to IO, 3 to computation, 4
 * to new-thread, and any other id to trampoline. call only delegates to resolveScheduler.
 */
package scheduler;

import java.util.concurrent.Callable;

import reactive.Scheduler;

import rxschedulers.ComputationSchedulerHolder;
import rxschedulers.IoSchedulerHolder;
import rxschedulers.NewThreadSchedulerHolder;
import rxschedulers.TrampolineSchedulerHolder;

public final class SchedulerCallable implements Callable {
    public final int schedulerId;

    public SchedulerCallable(int schedulerId) {
        this.schedulerId = schedulerId;
    }

    @Override
    public final Object call() {
        // Every branch returns resolveScheduler(), so the result depends only on the mapping
        // below.
        switch (this.schedulerId) {
            case 0:
                return resolveScheduler();
            case 2:
                return resolveScheduler();
            case 3:
                return resolveScheduler();
            case 4:
                return resolveScheduler();
            default:
                return resolveScheduler();
        }
    }

    // Id 0 is the main-thread scheduler; ids without their own case use the default holder.
    public final Scheduler resolveScheduler() {
        switch (this.schedulerId) {
            case 0:
                return AndroidSchedulers.MAIN;
            case 2:
                return IoSchedulerHolder.INSTANCE;
            case 3:
                return ComputationSchedulerHolder.INSTANCE;
            case 4:
                return NewThreadSchedulerHolder.INSTANCE;
            // Example: ids 1 and 5 have no case and land here.
            default:
                return TrampolineSchedulerHolder.INSTANCE;
        }
    }
}
