/*
 * Scheduler that posts each runnable as a HandlerTask message on one Android Handler; workers from
 * createWorker share that handler.
 */
package scheduler;

import android.os.Handler;
import android.os.Message;

import app.core.ScheduledRunnable;

import disposables.Disposable;

import java.util.concurrent.TimeUnit;

import reactive.Scheduler;
import reactive.Worker;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Disposable schedule(ScheduledRunnable run, TimeUnit unit) {
        // Only unit is null-checked here. The delay is always unit.toMillis(0L), which is zero, so
        // the task runs when the looper reaches it.
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        Handler handler = this.handler;
        HandlerTask handlerTask = new HandlerTask(handler, run);
        handler.sendMessageDelayed(Message.obtain(handler, handlerTask), unit.toMillis(0L));
        return handlerTask;
    }

    @Override
    public final Worker createWorker() {
        // Workers are created with async false.
        return new HandlerWorker(this.handler, false);
    }
}
