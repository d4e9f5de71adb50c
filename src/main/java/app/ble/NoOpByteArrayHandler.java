/*
 * Acts as the default onData callback for BluetoothEndpointService. It checks that the address
 * string and byte array are non-null and then returns Unit without doing anything else. The single
 * shared INSTANCE has arity 2.
 */
package app.ble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpByteArrayHandler extends Lambda implements Function2 {
    public static final NoOpByteArrayHandler INSTANCE = new NoOpByteArrayHandler(2);

    public NoOpByteArrayHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((String) obj, "$noName_0");
        Intrinsics.checkNotNullParameter((byte[]) obj2, "$noName_1");
        return Unit.INSTANCE;
    }
}
