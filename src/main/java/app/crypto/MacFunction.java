/*
 * Declares computing a tag over data and checking a tag against data; both may throw
 * GeneralSecurityException.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public interface MacFunction {
  byte[] compute(byte[] data)
    throws GeneralSecurityException;

  void verify(byte[] tag, byte[] data)
    throws GeneralSecurityException;
}
