/*
 * Holds a byte array payload together with a text value; both fields are public and mutable.
 */
package ble.payload;

public final class BytePayload {
    public byte[] payload;
    public String text;

}
