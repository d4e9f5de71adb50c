/*
 * Implements AEAD over the key set held in primitiveSet, which PrefixedAeadFactory assigns after
 * construction. Encryption uses the set's primary entry and puts that entry's identifier bytes in
 * front of its ciphertext. Decryption first tries each entry whose identifier equals the leading
 * five bytes, then each entry listed under the empty identifier against the whole input, and
 * returns the first result that succeeds.
 */
package app.crypto.keyset;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import analytics.AnalyticsManager;
import app.base.AnimationComposables;
import app.crypto.AeadCipher;
import app.crypto.ByteConstants;
import app.crypto.KeysetEntry;

public final class PrefixedAead implements AeadCipher{

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException{
        AnalyticsManager primitives = this.primitiveSet;
        byte[] identifier = ((KeysetEntry) primitives.primary).getBytes();
        byte[] ciphertext = ((AeadCipher) ((KeysetEntry) primitives.primary).primitive).encrypt(plaintext, aad);
        // The output is the identifier followed by the inner ciphertext, which is the layout that
        // decrypt splits apart.
        return AnimationComposables.concat(identifier, ciphertext);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] aad) throws GeneralSecurityException {
        AnalyticsManager primitives = this.primitiveSet;
        // the first 5 bytes select the candidate keys
        if (ciphertext.length > 5) {
            byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
            byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (KeysetEntry entry : (List<KeysetEntry>) primitives.getPrimitive(prefix)) {
                try {
                    return ((AeadCipher) entry.primitive).decrypt(ciphertextNoPrefix, aad);
                } catch (GeneralSecurityException e) {
                    // A failure here is only logged, and the loop moves on to the next matching
                    // key and then to the raw-key pass.
                    PrefixedAeadFactory.logger.info(
                            "ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                }
            }
        }
        // Raw keys get the full input, including bytes that looked like a prefix, and their
        // failures are dropped without logging.
        for (KeysetEntry entry : (List<KeysetEntry>) primitives.getPrimitive(ByteConstants.EMPTY)) {
            try {
                return ((AeadCipher) entry.primitive).decrypt(ciphertext, aad);
            } catch (GeneralSecurityException e) {
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }

    public AnalyticsManager primitiveSet;
}
