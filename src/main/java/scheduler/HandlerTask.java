/*
 * Runnable and Disposable that runs a wrapped task and sends anything it throws to
 * RuntimeUtils.onError instead of the looper.
 */
package scheduler;

import android.os.Handler;

import app.base.RuntimeUtils;

import disposables.Disposable;

public final class HandlerTask implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable task;

    public HandlerTask(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        // Removes this task's pending messages; it has no effect once run has begun.
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            RuntimeUtils.onError(th);
        }
    }
}
