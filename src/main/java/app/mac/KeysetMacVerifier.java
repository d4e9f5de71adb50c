/*
 * Keyset-backed MAC. compute tags the data with the primary key and puts that key's prefix bytes
 * in front of the tag. verify splits off a tag's first five bytes as a prefix and tries every key
 * registered under that prefix, then tries keys without a prefix against the whole tag. Keys with
 * LEGACY status process the data with one extra zero byte appended. MacFactory creates one
 * verifier per keyset and supplies the logger.
 */
package app.mac;

import analytics.AnalyticsManager;

import app.base.AnimationComposables;
import app.crypto.ByteConstants;
import app.crypto.KeysetEntry;
import app.crypto.MacFunction;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import keyformat.KeyPrefixType;

public final class KeysetMacVerifier implements MacFunction {
   public final byte[] legacyPrefix;
   public final AnalyticsManager keyset;

   public KeysetMacVerifier(AnalyticsManager keyset) {
      this.legacyPrefix = new byte[]{0};
      this.keyset = keyset;
   }

   @Override
   public final void verify(byte[] mac, byte[] data) throws GeneralSecurityException {
      // A tag of five bytes or fewer is rejected because it cannot hold both a prefix and a body;
      // for example, a 21-byte tag splits into a 5-byte prefix and a 16-byte body.
      if (mac.length <= 5) {
         throw new GeneralSecurityException("tag too short");
      }

      byte[] prefix = Arrays.copyOf(mac, 5);
      byte[] macWithoutPrefix = Arrays.copyOfRange(mac, 5, mac.length);
      AnalyticsManager keyset = this.keyset;

      for(KeysetEntry entry : (List<KeysetEntry>)keyset.getEntries(prefix)) {
         try {
            if (entry.status.equals(KeyPrefixType.LEGACY)) {
               ((MacFunction)entry.primitive).verify(macWithoutPrefix, AnimationComposables.concat(data, this.legacyPrefix));
            } else {
               ((MacFunction)entry.primitive).verify(macWithoutPrefix, data);
            }

            // The first key that verifies ends the search; a key that fails is logged and the next
            // key is tried.
            return;
         } catch (GeneralSecurityException e) {
            MacFactory.logger.info("tag prefix matches a key, but cannot verify: " + e);
         }
      }

      // keys without an output prefix are tried against the full tag
      for(KeysetEntry entry : (List<KeysetEntry>)keyset.getEntries(ByteConstants.EMPTY)) {
         try {
            ((MacFunction)entry.primitive).verify(mac, data);
            return;
         } catch (GeneralSecurityException e) {
         }
      }

      throw new GeneralSecurityException("invalid MAC");
   }

   @Override
   public final byte[] compute(byte[] data) throws GeneralSecurityException {
      AnalyticsManager keyset = this.keyset;
      if (((KeysetEntry)keyset.primary).status.equals(KeyPrefixType.LEGACY)) {
         return AnimationComposables.concat(((KeysetEntry)keyset.primary).getBytes(), ((MacFunction)((KeysetEntry)keyset.primary).primitive).compute(AnimationComposables.concat(data, this.legacyPrefix)));
      } else {
         return AnimationComposables.concat(((KeysetEntry)keyset.primary).getBytes(), ((MacFunction)((KeysetEntry)keyset.primary).primitive).compute(data));
      }
   }
}
