package o5;

import kotlin.ResultKt;

/** Kotlin runtime helpers under an obfuscated name; only the members callers use are here. */
public final class d_2 {
    private d_2() {
    }

    /** Result.throwOnFailure(): rethrows when a coroutine is resumed with a failure. */
    public static void s0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * A Bluetooth status as the transport's result code (app.base.EnumEntriesKt.toResultCode);
     * the status forwarder (LambdaDispatcher kind 19) reports the status in that form.
     */
    public static app.ble2.BleResultCode t0(nearby.bluetooth.BluetoothError status) {
        return app.base.EnumEntriesKt.toResultCode(status);
    }
}
