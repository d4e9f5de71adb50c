/*
 * Immutable request record holding a short id, a required non-null channel and a raw payload,
 * which is stored as the given array reference.
 */
package app.advertise;

import app.ble2.SettingsSource;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class BleRequest {

  public final short requestId;
  public final SettingsSource channel;
  public final byte[] payload;

  public BleRequest(short requestId, SettingsSource channel, byte[] payload) {
    super();
    Intrinsics.checkNotNullParameter(channel, "channel");
    this.requestId = requestId;
    this.channel = channel;
    this.payload = payload;
  }

  /**
   * Equality and hashing use only requestId, so requests that differ just in channel or payload
   * are equal; e.g. id 7 hashes to 7.
   */
  public final boolean equals(Object other) {
    return (other instanceof BleRequest) && requestId == ((BleRequest) other).requestId;
  }

  public final int hashCode() {
    return requestId;
  }

  public final String toString() {
    return "Request(requestId=" + requestId + ", channel=" + channel
        + ", payload=" + Arrays.toString(payload) + ")";
  }
}
