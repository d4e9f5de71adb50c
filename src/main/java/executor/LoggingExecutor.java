package executor;

import android.util.Log;

import java.util.concurrent.Executor;

/** Runs each command on the calling thread and logs what it throws instead of passing it on. */
public final class LoggingExecutor implements Executor {
    public static final String TAG = "LoggingExecutor";

    @Override
    public void execute(Runnable command) {
        try {
            command.run();
        } catch (RuntimeException e) {
            Log.e(TAG, "command failed", e);
        }
    }
}
