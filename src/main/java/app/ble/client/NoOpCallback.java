/*
 * Shared two-argument callbacks that do nothing except check that both arguments are non-null,
 * throwing if either is null. Index 0 (ignorePayload) takes an id and a byte array. Index 1
 * (ignoreStatus) takes an id and a BleResultCode. Index 2 (ignoreText, the default branch) takes
 * an id and a BleDisconnectReason.
 */
package app.ble.client;

import app.ble2.BleDisconnectReason;
import app.ble2.BleResultCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function2 {

    /**
     * Index 2 lands in the default branch, which expects a BleDisconnectReason as the second
     * argument.
     */
    public static final NoOpCallback ignoreText = new NoOpCallback(2);

    public static final NoOpCallback ignorePayload = new NoOpCallback(0);

    public static final NoOpCallback ignoreStatus = new NoOpCallback(1);

    public final int index;

    public NoOpCallback(int i) {
        super(2);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter((String) obj, "$noName_0");
                Intrinsics.checkNotNullParameter((byte[]) obj2, "$noName_1");
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((String) obj, "$noName_0");
                Intrinsics.checkNotNullParameter((BleResultCode) obj2, "$noName_1");
                // Unlike the other two branches, this one returns Boolean.TRUE instead of Unit, so
                // a caller that reads the result gets true.
                return Boolean.TRUE;
            }
            default: {
                Intrinsics.checkNotNullParameter((String) obj, "$noName_0");
                Intrinsics.checkNotNullParameter((BleDisconnectReason) obj2, "$noName_1");
                return unit;
            }
        }
    }
}
