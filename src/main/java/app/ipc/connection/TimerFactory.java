/*
 * Zero-argument function that returns a new java.util.Timer on every call.
 */
package app.ipc.connection;

import java.util.Timer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimerFactory extends Lambda implements Function0 {
    public static final TimerFactory INSTANCE = new TimerFactory(0);

    public TimerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() { return new Timer(); }
}
