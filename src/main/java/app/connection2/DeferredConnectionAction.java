package app.connection2;

import app.tasks.DispatchRunnable;
import fb.a_2;
import ta.a0_2;

/**
 * Runs on a timer thread and re-posts the pending connection to the main handler so the follow-up
 * runs on the main looper.
 */
public final class DeferredConnectionAction extends gb.l_2 implements a_2 {
    public final ConnectionController owner;
    public final ta.k_2 pendingConnection;

    public DeferredConnectionAction(ConnectionController connectionHandler, ta.k_2 pendingConnection2) {
        super(0);
        this.owner = connectionHandler;
        this.pendingConnection = pendingConnection2;
    }

    @Override
    public final Object invoke() {
        this.owner.mainHandler.post(new DispatchRunnable(this.owner, 11, this.pendingConnection));
        return a0_2.a;
    }
}
