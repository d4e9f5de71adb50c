package encoding;

/** Tink's hex codec ({@code com.google.crypto.tink.subtle.Hex}), as io/sentry/h3_2 (SharedPrefKeysetReader) calls it. */
public final class CancellableContinuationUtils {
  private CancellableContinuationUtils() {}

  public static byte[] decodeHex(String hex) {
    return com.google.crypto.tink.subtle.Hex.decode(hex);
  }
}
