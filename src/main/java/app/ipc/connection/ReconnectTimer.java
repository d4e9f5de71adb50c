/*
 * Keeps one reconnect TimerTask behind a ReentrantLock and cancels it on request.
 * stopReconnectTimeout reads the task under the lock and cancels it outside the lock. It logs
 * whether cancellation succeeded or no task was scheduled, then clears the field under the lock
 * again.
 */
package app.ipc.connection;

import androidx.lifecycle.p0_2;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import v4.Logger2;

public final class ReconnectTimer {
    /**
     * Supplies a new java.util.Timer each time it is invoked.
     */
    public final Function0 timerFactory = TimerFactory.INSTANCE;
    public final Logger2 logger = p0_2.b(ReconnectTimer.class.getSimpleName(), null);

    public final ReentrantLock lock = new ReentrantLock();

    public TimerTask timerTask;

    public final void stopReconnectTimeout() {
        Logger2 logger = this.logger;
        logger.info("stopReconnectTimeout called");
        ReentrantLock $this$withLock$iv = this.lock;
        $this$withLock$iv.lock();
        TimerTask localTimerTask;
        try {
            localTimerTask = this.timerTask;
        } finally {
            $this$withLock$iv.unlock();
        }
        Unit unit;
        // A null unit marks the case where no task was scheduled, for the log message below.
        if (localTimerTask == null) {
            unit = null;
        } else {
            // cancel returns false if the task already ran or was already cancelled.
            boolean cancel = localTimerTask.cancel();
            if (cancel) {
                logger.info("TimerTask has been canceled!");
            } else {
                logger.info("TimerTask has not been canceled");
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            logger.info("Timer has not been scheduled, so it won't be canceled!");
        }
        ReentrantLock $this$withLock$iv2 = this.lock;
        $this$withLock$iv2.lock();
        try {
            // The field is cleared even when cancel returned false, so a later call reports that
            // no timer is scheduled.
            this.timerTask = null;
        } finally {
            $this$withLock$iv2.unlock();
        }
    }
}
