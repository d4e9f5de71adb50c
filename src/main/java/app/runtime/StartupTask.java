/*
 * Runs startup work in two stages, chosen by mode. Mode 0 creates a one-thread executor and
 * submits a copy of itself with mode 1, and any other mode initializes SdkKeys with a ThreadConfig
 * of 5, so initialization happens off the caller's thread.
 */
package app.runtime;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import executor.ThreadConfig;

public final class StartupTask implements Runnable {
    public final int mode;
    public final Context context;

    public StartupTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                // With a core size of 0, a maximum of 1 and an unbounded queue, one worker is
                // started for the task. With a zero keep-alive, that worker ends once the queue is
                // empty, so the pool needs no shutdown.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue()).execute(new StartupTask(context, 1));
                return;
            default:
                SdkKeys.initialize(context, new ThreadConfig(5), SdkKeys.options, false);
                return;
        }
    }
}
