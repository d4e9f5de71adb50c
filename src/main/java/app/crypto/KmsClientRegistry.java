/*
 * Finds a KMS client for a key URI by scanning a shared list of registered clients and returning
 * the first one that accepts the URI. A client accepts either the exact URI it is bound to or,
 * when it is unbound, any URI with the android-keystore scheme.
 */
package app.crypto;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import keystore.AndroidKeystoreKmsClient;

public abstract class KmsClientRegistry {
  /**
   * The copy-on-write list lets lookups iterate without a lock while clients are added.
   * Registration order decides which client wins when several match.
   */
  public static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList<>();

  public static KmsClient getKmsClient(
    final String keyUri
  ) throws GeneralSecurityException {
    for (
      KmsClient client
      :
      clients
    ) {
      // Every entry is cast, so a registered client of any other type makes the lookup throw
      // ClassCastException.
      final AndroidKeystoreKmsClient keystoreClient = (AndroidKeystoreKmsClient) client;
      final boolean supported;
      synchronized (keystoreClient) {
        final String boundKeyUri = keystoreClient.keyUri;
        // A bound client matches only its own key URI; an unbound one matches any android-keystore:// URI.
        supported = (
          boundKeyUri != null && boundKeyUri.equals(keyUri)
        ) || (
          keystoreClient.keyUri == null
            && keyUri.toLowerCase(Locale.US).startsWith("android-keystore://")
        );
      }
      if (
        supported
      ) {
        return client;
      }
    }
    // When nothing matches, including when the list is empty, the method throws instead of
    // returning null.
    throw new GeneralSecurityException(
      "No KMS client does support: " + keyUri
    );
  }
}
