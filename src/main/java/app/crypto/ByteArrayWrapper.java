/*
 * Wraps a byte array as a value whose equality, hash and ordering all depend on the array's
 * contents, so that arrays can act as map keys or be sorted.
 */
package app.crypto;

import java.util.Arrays;

import coroutines.CancellableContinuationUtils;

public final class ByteArrayWrapper implements Comparable {
  public ByteArrayWrapper(
    final byte[] bytes
  ) {
    // The constructor stores its own copy, so later changes to the caller's array do not affect
    // this wrapper; a null argument throws at bytes.length.
    this.bytes = Arrays.copyOf(
      bytes,
      bytes.length
    );
  }

  public final byte[] bytes;

  @Override
  public final int compareTo(
    final Object obj
  ) {
    // A non-wrapper argument throws ClassCastException here.
    final ByteArrayWrapper that = (ByteArrayWrapper) obj;
    // Length decides the order before any content is compared: for lengths 2 and 5 the result is
    // -3, so the shorter array sorts first.
    if (bytes.length != that.bytes.length) {
      return bytes.length - that.bytes.length;
    }
    for (
      int i = 0; i < bytes.length; i++
    ) {
      if (
        bytes[i] != that.bytes[i]
      ) {
        return bytes[i] - that.bytes[i]; // Bytes are signed in Java.
      }
    }
    return 0;
  }

  @Override
  public final boolean equals(
    final Object obj
  ) {
    if (
      !(obj instanceof ByteArrayWrapper)
    ) {
      return false;
    }
    final ByteArrayWrapper that = (ByteArrayWrapper) obj;
    return Arrays.equals(
      bytes,
      that.bytes
    );
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(
      bytes
    );
  }

  @Override
  public final String toString() {
    return CancellableContinuationUtils.bytesToString(
      bytes
    );
  }
}
