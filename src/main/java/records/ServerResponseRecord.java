/*
 * Ties a device address and a BleResponse to an IpcCallbackRegistration. As a Connectable, it
 * exposes that registration through getConnection. Equality compares all three fields.
 */
package records;

import app.ipc.connection.Connectable;
import app.ipc.connection.IpcCallbackRegistration;

import kotlin.jvm.internal.Intrinsics;

import app.advertise.BleResponse;

public final class ServerResponseRecord implements Connectable {
    public final String address;
    public final BleResponse response;
    public final IpcCallbackRegistration callback;

    public ServerResponseRecord(String str, BleResponse bleResponse, IpcCallbackRegistration ipcCallbackRegistration) {
        // Only the address is null-checked; response and callback are stored as given, although
        // hashCode later reads fields from both.
        Intrinsics.checkNotNullParameter(str, "address");
        this.address = str;
        this.response = bleResponse;
        this.callback = ipcCallbackRegistration;
    }

    @Override
    public IpcCallbackRegistration getConnection() {
        return this.callback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerResponseRecord)) {
            return false;
        }
        ServerResponseRecord serverResponseRecord = (ServerResponseRecord) obj;
        return Intrinsics.areEqual(this.address, serverResponseRecord.address) && Intrinsics.areEqual(this.response, serverResponseRecord.response) && Intrinsics.areEqual(this.callback, serverResponseRecord.callback);
    }

    @Override
    public int hashCode() {
        // The hash folds in the address hash, the response's requestId and the hash of the
        // callback's linkedBinderObj; e.g. address hash 2, requestId 5 and binder hash 7 give ((5
        // + 62) × 31) + 7 = 2084.
        return this.callback.linkedBinderObj.hashCode() + ((this.response.requestId + (this.address.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        String str = this.address;
        BleResponse bleResponse = this.response;
        IpcCallbackRegistration ipcCallbackRegistration = this.callback;
        StringBuilder sb = new StringBuilder();
        sb.append("ServerResponseRecord(address=");
        sb.append(str);
        sb.append(", response=");
        sb.append(bleResponse);
        sb.append(", callback=");
        sb.append(ipcCallbackRegistration);
        sb.append(")");
        return sb.toString();
    }
}
