/*
 * Reacts to a changed auto-reconnect setting by updating the owner it was built for: a
 * ConnectionManager when $$handlerCount is 0, a ServerCommunicator for any other value. Each
 * branch passes the raw value on, stores a boolean flag on the owner and logs the value.
 */
package app.connection2;

import jvmsupport.Intrinsics;

import peripheral.ServerCommunicator;

import preferences.SettingChangeListener;

public final class AutoReconnectListener implements SettingChangeListener {
    public final int $$handlerCount;
    public final Object owner;

    /**
     * The owner must match $$handlerCount, because onSettingChanged casts it by that value and a
     * mismatch throws ClassCastException.
     */
    public AutoReconnectListener(int i, Object obj) {
        this.$$handlerCount = i;
        this.owner = obj;
    }

    @Override
    public final void onSettingChanged(String str) {
        switch (this.$$handlerCount) {
            case 0: {
                ConnectionManager connectionManager = (ConnectionManager) this.owner;
                Intrinsics.checkNotNullExpressionValue(str, "autoReconnect");
                connectionManager.analytics.onAutoReconnectChanged(str);
                // Only the exact string "false" turns reconnection off; any other text, such as
                // "False" or "0", leaves it on.
                connectionManager.autoReconnect = !Intrinsics.areEqual(str, "false");
                connectionManager.log.debug(Intrinsics.S(str, "reconnect changed "));
                return;
            }
            default: {
                ServerCommunicator serverCommunicator = (ServerCommunicator) this.owner;
                Intrinsics.checkNotNullExpressionValue(str, "autoReconnect");
                serverCommunicator.connectionManager.onAutoReconnectChanged(str);
                serverCommunicator.autoReconnect = !Intrinsics.areEqual(str, "false");
                serverCommunicator.log.debug(Intrinsics.S(str, "reconnect changed "));
                return;
            }
        }
    }
}
