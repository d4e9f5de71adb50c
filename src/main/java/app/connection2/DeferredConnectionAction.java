/*
 * Posts work for a pending endpoint/listener pair to the main thread: invoking it queues a
 * DispatchTask of kind 11 with the controller and pair on the controller's mainHandler, then
 * returns at once.
 */
package app.connection2;

import app.compat.DispatchTask;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeferredConnectionAction extends gb.l_2 implements Function0 {
    public final ConnectionController owner;
    public final kotlin.Pair pendingConnection;

    public DeferredConnectionAction(ConnectionController connectionHandler, kotlin.Pair pendingConnection2) {
        super(0);
        this.owner = connectionHandler;
        this.pendingConnection = pendingConnection2;
    }

    @Override
    public final Object invoke() {
        this.owner.mainHandler.post(new DispatchTask(this.owner, 11, this.pendingConnection));
        return Unit.INSTANCE;
    }
}
