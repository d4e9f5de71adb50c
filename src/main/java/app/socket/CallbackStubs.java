/*
 * Two-argument callbacks that do nothing with their arguments, chosen by variant: each passes both
 * arguments to Intrinsics.j and discards them. Variant 0 takes a name and a byte array, variant 1
 * a name and a BleResultCode, and any other variant a name and a BleDisconnectReason.
 */
package app.socket;

import app.ble2.BleDisconnectReason;
import app.ble2.BleResultCode;

import kotlin.jvm.functions.Function2;

import gb.Intrinsics;
import gb.Lambda;

import ta.Unit;

/**
 * Two-argument callbacks that ignore their arguments; the second one always returns true.
 */
public final class CallbackStubs extends Lambda implements Function2 {
    public static final CallbackStubs ignoreBytesCallback = new CallbackStubs(0);
    public static final CallbackStubs acceptAllCallback = new CallbackStubs(1);
    public static final CallbackStubs ignoreResultCallback = new CallbackStubs(2);

    public final int variant;

    public CallbackStubs(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Passing arguments of the wrong types for the chosen variant fails with
        // ClassCastException at the casts.
        switch (variant) {
            case 0: {
                String ignoredName = (String) arg1;
                byte[] ignoredBytes = (byte[]) arg2;
                Intrinsics.j(ignoredName, "$noName_0");
                Intrinsics.j(ignoredBytes, "$noName_1");
                return Unit.a;
            }
            case 1: {
                String ignoredName = (String) arg1;
                BleResultCode ignoredCode = (BleResultCode) arg2;
                Intrinsics.j(ignoredName, "$noName_0");
                Intrinsics.j(ignoredCode, "$noName_1");
                // Returns a boxed Boolean true, while the other two variants return Unit.a.
                return true;
            }
            default: {
                String ignoredName = (String) arg1;
                BleDisconnectReason ignoredReason = (BleDisconnectReason) arg2;
                Intrinsics.j(ignoredName, "$noName_0");
                Intrinsics.j(ignoredReason, "$noName_1");
                return Unit.a;
            }
        }
    }
}
