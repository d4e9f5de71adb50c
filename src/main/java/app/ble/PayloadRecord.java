/*
 * Pairs a payload waiting to be sent with the continuation of the coroutine waiting on it.
 * BlePayloadSender keeps these records per device in pendingPayloads. A disconnect removes the
 * record and resumes its continuation with an error.
 */
package app.ble;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

public final class PayloadRecord {
    public byte[] payload;
    public final Continuation continuation;

    public PayloadRecord(byte[] bArr, SafeContinuation safeContinuation) {
        Intrinsics.checkNotNullParameter(bArr, "payload");
        this.payload = bArr;
        this.continuation = safeContinuation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayloadRecord)) {
            return false;
        }
        PayloadRecord payloadRecord = (PayloadRecord) obj;
        // Intrinsics.areEqual on byte arrays compares references, so records holding separate
        // arrays with equal contents are not equal here, though they may share a hash.
        return Intrinsics.areEqual(this.payload, payloadRecord.payload) && Intrinsics.areEqual(this.continuation, payloadRecord.continuation);
    }

    @Override
    public int hashCode() {
        // The hash is the continuation's hash plus 31 times the payload content hash; e.g. content
        // hash 2 and continuation hash 5 give 5 + 62 = 67.
        return this.continuation.hashCode() + (Arrays.hashCode(this.payload) * 31);
    }

    @Override
    public String toString() {
        String str = Arrays.toString(this.payload);
        Continuation continuation = this.continuation;
        StringBuilder sb = new StringBuilder();
        sb.append("PayloadRecord(payload=");
        sb.append(str);
        sb.append(", cont=");
        sb.append(continuation);
        sb.append(")");
        return sb.toString();
    }
}
