/*
 * Default broadcast listener for ClientRequestManager. It checks that the endpoint id and
 * broadcast are non-null and does nothing else.
 */
package app.transport;

import app.advertise.Broadcast;

import kotlin.jvm.functions.Function2;

import jvmsupport.Intrinsics;
import jvmsupport.LambdaBase;

import kotlin.Unit;

public final class NoopCallback extends LambdaBase implements Function2 {
    public static final NoopCallback instance = new NoopCallback(2);

    @Override
    public final Object invoke(Object endpointId, Object broadcast) {
        Intrinsics.checkNotNullParameter((String) endpointId, "$noName_0");
        Intrinsics.checkNotNullParameter((Broadcast) broadcast, "$noName_1");
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the address and broadcast arguments.
     */
    public NoopCallback(int arity) {
        super(arity);
    }
}
