package app.compat;

/** Small string helpers as the compiler emitted them (R8-merged); only the members callers use are here. */
public final class HashUtils {
  private HashUtils() {}

  /** {@code first + second + third}, as a Kotlin string template compiles. */
  public static String joinParts(String first, String second, String third) {
    // Plain concatenation, so a null part appears as "null".
    return first + second + third;
  }

  /** {@code builder + last + closing}: the end of a data class's toString. */
  public static String finishToString(StringBuilder builder, String last, char closing) {
    // Appends to the given builder itself before turning it into a string.
    return builder.append(last).append(closing).toString();
  }
}
