/*
 * Declares authenticated encryption and decryption of bytes bound to additional data, with
 * failures thrown as GeneralSecurityException.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public interface AeadCipher {
  byte[] encrypt(byte[] plainText, byte[] additionalData)
    throws GeneralSecurityException;

  byte[] decrypt(byte[] cipherText, byte[] additionalData)
    throws GeneralSecurityException;
}
