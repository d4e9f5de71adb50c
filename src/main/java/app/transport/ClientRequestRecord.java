/*
 * Holds one pending request: the endpoint id it was sent to, the request itself, and the IPC
 * callback registration used to answer the caller. The registration is also exposed as the
 * record's connection. Equality compares all three fields.
 */
package app.transport;

import app.advertise.BleRequest;

import app.ipc.connection.Connectable;
import app.ipc.connection.IpcCallbackRegistration;

import jvmsupport.Intrinsics;

public final class ClientRequestRecord implements Connectable {
    public final String endpointId;
    public final BleRequest request;
    public final IpcCallbackRegistration callback;

    public ClientRequestRecord(String endpointId, BleRequest request, IpcCallbackRegistration callback) {
        // Only endpointId is null-checked. hashCode still dereferences request and callback, so it
        // needs both to be non-null.
        Intrinsics.checkNotNullParameter(endpointId, "endpointId");
        this.endpointId = endpointId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final IpcCallbackRegistration getConnection() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientRequestRecord)) {
            return false;
        }

        ClientRequestRecord clientRequestRecord = (ClientRequestRecord) other;
        String otherEndpointId = clientRequestRecord.endpointId;
        if (!Intrinsics.areEqual(this.endpointId, otherEndpointId)) return false;

        if (!Intrinsics.areEqual(this.request, clientRequestRecord.request)) return false;

        return Intrinsics.areEqual(this.callback, clientRequestRecord.callback);
    }

    @Override
    public final int hashCode() {
        // Mixes the endpoint hash with the request's short id using factor 31, then adds the hash
        // of the callback's binder. Example: endpoint hash 10 and id 3 give (310 + 3) * 31 = 9703,
        // plus the binder hash.
        int result = (this.endpointId.hashCode() * 31 + this.request.requestId) * 31;
        return this.callback.linkedBinderObj.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ClientRequestRecord(endpointId=" + this.endpointId + ", request=" + this.request + ", callback=" + this.callback + ")";
    }
}
