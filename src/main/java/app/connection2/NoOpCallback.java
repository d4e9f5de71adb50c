/*
 * Two-argument callbacks that ignore their arguments, used as initial and detach values for the
 * transport and controller handlers. Kind selects the argument types and the result: kinds 0, 1, 3
 * and 5 return Unit, kind 2 returns FALSE and kind 4 returns TRUE.
 */
package app.connection2;

import app.ble2.BleDisconnectReason;
import app.ble2.BleResultCode;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NoOpCallback extends gb.l_2 implements Function2 {
    public final int kind;

    public NoOpCallback(int i) {
        super(2);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                gb.k_2.j((String) obj, "$noName_0");
                gb.k_2.j((byte[]) obj2, "$noName_1");
                return unit;
            case 1:
                gb.k_2.j((String) obj, "$noName_0");
                gb.k_2.j((BleDisconnectReason) obj2, "$noName_1");
                return unit;
            case 2:
                gb.k_2.j((String) obj, "$noName_0");
                gb.k_2.j((BleResultCode) obj2, "$noName_1");
                // The two status variants differ only in this result: FALSE for the detach handler
                // and TRUE for the controller's initial result function.
                return Boolean.FALSE;
            case 3:
                gb.k_2.j((String) obj, "$noName_0");
                gb.k_2.j((byte[]) obj2, "$noName_1");
                return unit;
            case 4:
                gb.k_2.j((String) obj, "$noName_0");
                gb.k_2.j((BleResultCode) obj2, "$noName_1");
                return Boolean.TRUE;
            default:
                gb.k_2.j((String) obj, "$noName_0");
                gb.k_2.j((BleDisconnectReason) obj2, "$noName_1");
                return unit;
        }
    }

    /**
     * Kinds 0 to 2 are installed on the transport by ConnectionController.onChanged. Kinds 3 to 5
     * are the controller's initial onPayload, onDisconnected and onConnectionResult.
     */
    public static final NoOpCallback EMPTY_BYTES_CALLBACK = new NoOpCallback(0);

    public static final NoOpCallback EMPTY_DISCONNECT_CALLBACK = new NoOpCallback(1);

    public static final NoOpCallback FALSE_STATUS_CALLBACK = new NoOpCallback(2);

    public static final NoOpCallback EMPTY_PAYLOAD_CALLBACK = new NoOpCallback(3);

    public static final NoOpCallback TRUE_STATUS_CALLBACK = new NoOpCallback(4);

    public static final NoOpCallback EMPTY_REASON_CALLBACK = new NoOpCallback(5);
}
