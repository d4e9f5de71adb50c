/*
 * Callback run when the reconnect delay ends: it posts a ReconnectTask with $$handlerCount 1 to
 * the owner's main handler, so tryAutoReconnect runs there and not on the timer thread.
 */
package app.connection2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ScheduleReconnect extends Lambda implements Function0 {
    public final ConnectionManager owner;

    public ScheduleReconnect(ConnectionManager connectionManager) {
        super(0);
        this.owner = connectionManager;
    }

    @Override
    public final Object invoke() {
        ConnectionManager owner = this.owner;
        owner.mainHandler.post(new ReconnectTask(owner, 1));
        return Unit.INSTANCE;
    }
}
