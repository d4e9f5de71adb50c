/*
 * Holds one payload to send: its id, destination endpoint id, bytes and phony flag. Equality and
 * hash code use only the id, so two records with the same id compare equal whatever their endpoint
 * or bytes. A null id hashes to 0, and two records with null ids are equal.
 */
package app.payload;

import kotlin.jvm.internal.Intrinsics;

import io.sentry.g3_2;

import java.util.Arrays;

public final class EndpointRecord {
    public final String endpointId;
    public final Object payloadId;
    public final boolean phony;
    public final byte[] payload;

    /**
     * Only endpointId is checked; payload may be null, which toString prints as "null" through
     * Arrays.toString.
     */
    public EndpointRecord(Number id, String endpointId, byte[] payload, boolean isPhony) {
        Intrinsics.checkNotNullParameter(endpointId, "endpointId");
        this.payloadId = id;
        this.endpointId = endpointId;
        this.payload = payload;
        this.phony = isPhony;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndpointRecord)) {
            return false;
        }
        Object targetId = ((EndpointRecord) obj).payloadId;
        return Intrinsics.areEqual(this.payloadId, targetId);
    }

    public final int hashCode() {
        Object targetId = this.payloadId;
        if (targetId == null) {
            return 0;
        }
        return targetId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PayloadRecord(id=");
        sb.append(this.payloadId);
        sb.append(", endpointId=");
        sb.append(this.endpointId);
        sb.append(", payload=");
        sb.append(Arrays.toString(this.payload));
        sb.append(", phony=");
        return g3_2.k(sb, this.phony, ')');
    }
}
