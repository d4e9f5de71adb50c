/*
 * One Predicate class serves three match rules selected by kind, each comparing the tested object
 * with the value captured at construction. Kind 0 compares registrations and kind 1 compares
 * ConnectedEndpoints. Any other kind compares a QueuedRequest's id.
 */
package ble.peripheral.client;

import java.util.function.Predicate;

import app.endpoint2.ConnectedEndpoint;
import app.ipc.connection.IpcCallbackRegistration;

import runtime.Intrinsics;

import queue.QueuedRequest;

public final class EndpointFilter implements Predicate {
    public final int kind;
    /**
     * Despite its name, this holds a registration for kind 0, a ConnectedEndpoint for kind 1 and
     * an id value for any other kind.
     */
    public final Object wrappedListener;

    public EndpointFilter(int i, Object obj) {
        this.kind = i;
        this.wrappedListener = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                IpcCallbackRegistration wrappedListener = (IpcCallbackRegistration) this.wrappedListener;
                IpcCallbackRegistration candidate = (IpcCallbackRegistration) obj;
                Intrinsics.j(wrappedListener, "$wrappedListener");
                Intrinsics.j(candidate, "it");
                return Intrinsics.areEqual(candidate, wrappedListener);
            case 1:
                ConnectedEndpoint endpoint = (ConnectedEndpoint) obj;
                ConnectedEndpoint it = (ConnectedEndpoint) this.wrappedListener;
                Intrinsics.j(it, "$endpoint");
                Intrinsics.j(endpoint, "it");
                // Matches only an open record: same id, same address and an empty disconnectedAt.
                // An endpoint with equal id and address but a non-empty disconnectedAt returns
                // false.
                return Intrinsics.areEqual(endpoint.id, it.id) && Intrinsics.areEqual(endpoint.address, it.address) && endpoint.disconnectedAt.length() == 0;
            default:
                QueuedRequest endpointRecord = (QueuedRequest) obj;
                // Any kind other than 0 or 1 treats the tested object as a QueuedRequest and
                // matches on its id alone.
                return Intrinsics.areEqual(endpointRecord.id, this.wrappedListener);
        }
    }
}
