/*
 * Two-argument function that takes an address string and a BluetoothError, checks that both are
 * non-null and always returns false. Given as the onStateChange hook of
 * ForwardingConnectionListener, it would send every failure on to the listener.
 */
package app.ble.connection;

import kotlin.jvm.functions.Function2;

public final class ConstantFalseFunction extends gb.Lambda implements Function2 {
    public static final ConstantFalseFunction INSTANCE = new ConstantFalseFunction(2);

    @Override
    public final Object invoke(Object value1, Object value2) {
        String address = (String) value1;
        nearby.bluetooth.BluetoothError status = (nearby.bluetooth.BluetoothError) value2;
        gb.Intrinsics.checkNotNullParameter(address, "$noName_0");
        gb.Intrinsics.checkNotNullParameter(status, "$noName_1");
        return Boolean.FALSE;
    }

    public ConstantFalseFunction(int arity) {
        super(arity);
    }
}
