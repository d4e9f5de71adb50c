package events;

import app.endpoint2.EndpointRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A discovery Transport's stop observer (an R8-merged lambda; kind 19 is the only one used), run
 * when the transport stops discovering: the registry forgets the endpoints of that run, so the next
 * discovery reports what it finds anew (guess from its place in the registry).
 */
public final class TransportObserver extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public TransportObserver(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ((EndpointRegistry) this.owner).discoveredEndpoints.clear();
        return Unit.INSTANCE;
    }
}
