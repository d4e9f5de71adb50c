/*
 * Worker that posts runnables to one Handler and tags each message with itself, so dispose can
 * remove all of them at once. After dispose, schedule posts nothing and returns EmptyDisposable.
 */
package scheduler;

import android.os.Handler;
import android.os.Message;

import disposables.Disposable;

import java.util.concurrent.TimeUnit;

import reactive.Worker;

import rxinternal.EmptyDisposable;

public final class HandlerWorker extends Worker {
    public final Handler handler;
    /**
     * Volatile so that a dispose on another thread is seen by both checks in schedule.
     */
    public volatile boolean disposed;
    public final boolean async;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // Removes every message whose obj token is this worker, which is why schedule sets
        // message.obj.
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final Disposable schedule(Runnable run, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        Handler handler = this.handler;
        HandlerTask handlerTask = new HandlerTask(handler, run);
        Message message = Message.obtain(handler, handlerTask);
        message.obj = this;
        if (this.async) {
            // Asynchronous messages are not held back by the looper's synchronization barriers.
            message.setAsynchronous(true);
        }
        // The delay is always zero, whatever the unit.
        this.handler.sendMessageDelayed(message, unit.toMillis(0L));
        // Re-checked after posting: a dispose between the first check and sendMessageDelayed could
        // miss this message, so it is removed here.
        if (this.disposed) {
            this.handler.removeCallbacks(handlerTask);
            return EmptyDisposable.INSTANCE;
        }
        return handlerTask;
    }
}
