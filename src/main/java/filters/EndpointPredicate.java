package filters;

import app.endpoint2.ConnectedEndpoint;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * removeIf predicate on the connection history (an R8-merged lambda; kind 1 is the only one
 * used): an earlier record of the same endpoint (same id and address) as the new record.
 */
public final class EndpointPredicate implements Predicate {
    public final int kind;
    public final ConnectedEndpoint record;

    public EndpointPredicate(int kind, ConnectedEndpoint record) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final boolean test(Object item) {
        ConnectedEndpoint earlier = (ConnectedEndpoint) item;
        return Intrinsics.areEqual(earlier.id, this.record.id) && Intrinsics.areEqual(earlier.address, this.record.address);
    }
}
