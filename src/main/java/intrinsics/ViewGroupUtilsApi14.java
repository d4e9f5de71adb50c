package intrinsics;

/** Kotlin's {@code kotlin.jvm.internal.Intrinsics} helpers, under the name io/sentry/h3_2 calls them by. */
public final class ViewGroupUtilsApi14 {
  private ViewGroupUtilsApi14() {}

  public static void checkNotNullParameter(Object value, String paramName) {
    // This fails when value is null, naming paramName.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static String stringPlus(String self, Object other) {
    // A null self becomes the text "null" before other is appended.
    return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
  }
}
