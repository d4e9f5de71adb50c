/*
 * A default one-argument callback that reads its argument's short value, discards it and returns
 * Unit; RequestTimeoutTracker starts with INSTANCE as its onTimeout.
 */
package app.ble.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpShortHandler extends Lambda implements Function1 {

    public static final NoOpShortHandler INSTANCE = new NoOpShortHandler(1);

    public NoOpShortHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).shortValue();
        return Unit.INSTANCE;
    }
}
