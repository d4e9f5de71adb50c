/*
 * A Function1 over endpoint ids whose behavior on the owning BleConnectionManager is chosen by
 * index. Index 0 only logs that the endpoint closed, 1 reports a connection through onConnected
 * with an empty payload, and any other index reports a disconnect through onDisconnected with
 * reason UNKNOWN. Every branch first throws on a null id.
 */
package app.ble.client;

import app.ble2.BleDisconnectReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndpointAction extends Lambda implements Function1 {

    public final BleConnectionManager owner;

    public final int index;

    public EndpointAction(BleConnectionManager bleConnectionManager, int i) {
        super(1);
        this.index = i;
        this.owner = bleConnectionManager;
    }

    public final void invoke(String str) {
        int i = index;
        BleConnectionManager bleConnectionManager = owner;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(str, "it");
                bleConnectionManager.logger.log("closed: " + str);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(str, "endpointId");
                // No data is attached to this connection event, so a zero-length byte array is
                // passed as the payload.
                bleConnectionManager.onConnected.invoke(str, new byte[0]);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "it");
                // No cause is known on this path, so UNKNOWN is reported.
                bleConnectionManager.onDisconnected.invoke(str, BleDisconnectReason.UNKNOWN);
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
            case 1: {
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
