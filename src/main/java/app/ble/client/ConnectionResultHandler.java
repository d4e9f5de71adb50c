/*
 * One Function1 class that plays two roles, chosen by index: 0 handles a connected endpoint id and
 * any other index handles a disconnected one. In both cases the id goes first to the owner's
 * optional hook and is then removed from the owner's pendingConnections, so the hook still sees
 * the pending entry. Removing an id that is not pending changes nothing.
 */
package app.ble.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectionResultHandler extends Lambda implements Function1 {

    public final ConnectionManager owner;

    public final int index;

    public ConnectionResultHandler(ConnectionManager connectionManager, int i) {
        super(1);
        this.index = i;
        this.owner = connectionManager;
    }

    /**
     * A null id throws before the hook or the map is touched.
     */
    public final void invoke(String str) {
        int i = index;
        ConnectionManager connectionManager = owner;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(str, "it");
                // Only the connect branch logs; the disconnect branch is silent.
                connectionManager.logger.info("Goomba client helper returns: Client connected!");
                Function1 onClientConnected = connectionManager.onClientConnected;
                if (onClientConnected != null) {
                    onClientConnected.invoke(str);
                }
                connectionManager.pendingConnections.remove(str);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "it");
                Function1 onClientDisconnected = connectionManager.onClientDisconnected;
                if (onClientDisconnected != null) {
                    onClientDisconnected.invoke(str);
                }
                connectionManager.pendingConnections.remove(str);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object s) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                invoke((String) s);
                return unit;
            }
            default: {
                invoke((String) s);
                return unit;
            }
        }
    }
}
