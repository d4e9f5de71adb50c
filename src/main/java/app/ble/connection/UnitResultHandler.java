/*
 * Supplies three shared single-argument handlers that only reject a null argument and return Unit.
 * DOMAIN 0 expects a BluetoothError and is CharacteristicWriter's default onWritten. Every other
 * DOMAIN expects a String.
 */
package app.ble.connection;

import nearby.bluetooth.BluetoothError;

import gb.Intrinsics;
import gb.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UnitResultHandler extends Lambda implements Function1 {
    public static final UnitResultHandler HANDLER_ZERO = new UnitResultHandler(0);
    public static final UnitResultHandler HANDLER_ONE = new UnitResultHandler(1);
    public static final UnitResultHandler HANDLER_TWO = new UnitResultHandler(2);
    public final int DOMAIN;

    public UnitResultHandler(int i) {
        super(1);
        this.DOMAIN = i;
    }

    /**
     * The inner switches test DOMAIN again, but both of their branches run the same check, so 1
     * and every other non-zero value behave alike. An argument of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public final Object invoke(java.lang.Object value) {
        Unit n;
        int switchingField = DOMAIN;
        switch (switchingField) {
            case 0:
                Intrinsics.checkNotNullParameter((BluetoothError) value, "it");
                n = Unit.INSTANCE;
                return n;
            case 1:
                String it = (String) value;
                switch (switchingField) {
                    case 1:
                        Intrinsics.checkNotNullParameter(it, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(it, "it");
                        break;
                }
                n = Unit.INSTANCE;
                return n;
            default:
                it = (String) value;
                switch (switchingField) {
                    case 1:
                        Intrinsics.checkNotNullParameter(it, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(it, "it");
                        break;
                }
                n = Unit.INSTANCE;
                return n;
        }
    }
}
