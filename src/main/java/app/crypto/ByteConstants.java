/*
 * Holds one shared zero-length byte array for code that needs an array with no bytes.
 */
package app.crypto;

public abstract class ByteConstants {
  public ByteConstants() {}

  public static final byte[] EMPTY = new byte[0];
}
