package callbacks;

import app.ipc.connection.ReconnectTimer;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The reconnect timer's timeout job (an R8-merged lambda; kind 24 is the only one used, the same
 * body as app.lambda.LambdaTask mode 24): runs the job, then clears the timer's pending task.
 */
public final class DelayedCallback extends Lambda implements Function0 {
    public final ReconnectTimer timer;
    public final int kind;
    public final Function0 job;

    public DelayedCallback(ReconnectTimer timer, int kind, Function0 job) {
        // Arity 0 for Lambda, matching Function0.
        super(0);
        this.timer = timer;
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final Object invoke() {
        ReconnectTimer reconnectTimer = this.timer;
        reconnectTimer.logger.log("Timeout occurred. Triggering onTimeEnd job");
        this.job.invoke();
        // Cleared only after job returns, and under the timer's lock; if job throws, timerTask
        // stays set.
        ReentrantLock lock = reconnectTimer.lock;
        lock.lock();
        try {
            reconnectTimer.timerTask = null;
        } finally {
            lock.unlock();
        }
        return Unit.INSTANCE;
    }
}
