package checks;

/** Sentry's {@code io.sentry.util.Objects} null checks, under the name io/sentry/h3_2 calls them by. */
public final class Preconditions {
  private Preconditions() {}

  public static <T> T requireNonNull(T value, String message) {
    // Returns value unchanged when it is non-null, so calls can be chained.
    return io.sentry.util.Objects.requireNonNull(value, message);
  }
}
