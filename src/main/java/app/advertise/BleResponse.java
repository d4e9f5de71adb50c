/*
 * Immutable response record holding a short request id, a required non-null channel, a one-byte
 * status code and a raw payload kept as the given array.
 */
package app.advertise;

import app.ble2.SettingsSource;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class BleResponse {

    public final short requestId;
    public final SettingsSource channel;
    public final byte statusCode;
    public final byte[] payload;

    public BleResponse(short requestId, SettingsSource channel, byte statusCode, byte[] payload) {
        super();
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.requestId = requestId;
        this.channel = channel;
        this.statusCode = statusCode;
        this.payload = payload;
    }

    /**
     * Equality and hashing use only requestId and ignore channel, status and payload, so a
     * response with id 7 equals any other response with id 7 and hashes to 7.
     */
    public final boolean equals(Object other) {
        return (other instanceof BleResponse) && requestId == ((BleResponse) other).requestId;
    }

    public final int hashCode() {
        return requestId;
    }

    public final String toString() {
        return "Response(requestId=" + requestId + ", channel=" + channel +
                ", statusCode=" + statusCode + ", payload=" + Arrays.toString(payload) + ")";
    }
}
