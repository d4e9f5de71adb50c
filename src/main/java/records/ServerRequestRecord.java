/*
 * Pairs a device address with a BleRequest as an immutable value. Equality compares both fields
 * with Intrinsics.areEqual.
 */
package records;

import kotlin.jvm.internal.Intrinsics;

import app.advertise.BleRequest;

public final class ServerRequestRecord {
    public final String address;
    public final BleRequest request;

    public ServerRequestRecord(String str, BleRequest bleRequest) {
        this.address = str;
        this.request = bleRequest;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerRequestRecord)) {
            return false;
        }
        ServerRequestRecord serverRequestRecord = (ServerRequestRecord) obj;
        return Intrinsics.areEqual(this.address, serverRequestRecord.address) && Intrinsics.areEqual(this.request, serverRequestRecord.request);
    }

    @Override
    public int hashCode() {
        // The hash uses the request's requestId instead of the request's own hashCode, combined as
        // requestId + 31 × address hash; e.g. address hash 10 and requestId 3 give 3 + 310 = 313.
        return this.request.requestId + (this.address.hashCode() * 31);
    }

    @Override
    public String toString() {
        String str = this.address;
        BleRequest bleRequest = this.request;
        StringBuilder sb = new StringBuilder();
        sb.append("ServerRequestRecord(address=");
        sb.append(str);
        sb.append(", request=");
        sb.append(bleRequest);
        sb.append(")");
        return sb.toString();
    }
}
