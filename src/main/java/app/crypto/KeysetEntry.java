/*
 * Pairs a primitive with its key bytes, prefix type and status, and copies the byte array both in
 * the constructor and in getBytes.
 */
package app.crypto;

import java.util.Arrays;

import proto.KeyStatus;
import proto.PrefixType;

public final class KeysetEntry {
  public final Object primitive;
  public final PrefixType prefixType;
  public final KeyStatus status;
  public final byte[] bytes;

  public final byte[] getBytes() {
    if (
      bytes == null
    ) {
      return null;
    }
    // Each call returns a fresh copy, so a caller that changes the result leaves the stored array
    // unchanged.
    return Arrays.copyOf(
      bytes,
      bytes.length
    );
  }

  public KeysetEntry(
    final Object primitive,
    final byte[] bytes,
    final PrefixType prefixType,
    final KeyStatus status
  ) {
    this.primitive = primitive;
    // A null bytes argument throws here because its length is read.
    this.bytes = Arrays.copyOf(
      bytes,
      bytes.length
    );
    this.prefixType = prefixType;
    this.status = status;
  }
}
