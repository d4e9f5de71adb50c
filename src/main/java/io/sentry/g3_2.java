package io.sentry;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * An R8-merged holder of static helpers under an obfuscated name (also the marker type of
 * h3_2's (int, g3_2) constructor); only the members callers use are here.
 */
public final class g3_2 {
  private g3_2() {}

  /**
   * The body of Compose's {@code Updater.set} once the value has changed: remembers the value and
   * schedules the setter on the node (ComposeUiNode.SetCompositeKeyHash and the like).
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static void o(int rememberedValue, Composer composer, int value, Function2 block) {
    // The value is remembered first so that a recomposition with an equal value can skip the
    // write. apply only schedules block for the current node.
    composer.updateRememberedValue(rememberedValue);
    composer.apply(value, block);
  }

  /** {@code new StringBuilder(prefix).append(value).append(suffix)}, as Kotlin string templates compile. */
  public static StringBuilder m(String prefix, int value, String suffix) {
    // The builder is returned unfinished, so callers can append more.
    StringBuilder sb = new StringBuilder();
    sb.append(prefix);
    sb.append(value);
    sb.append(suffix);
    return sb;
  }

  /** One step of a data class's hashCode for a long field: (hash of value + result) * factor. */
  public static int d(long value, int result, int factor) {
    // Example: value 1, result 2, factor 31 gives (1 + 2) * 31 = 93. Int overflow wraps silently.
    return (Long.hashCode(value) + result) * factor;
  }

  /** A data class's toString step for a colour field: the colour, then the next separator. */
  public static void p(long color, StringBuilder builder, String next) {
    builder.append(app.canvas.v_2.i(color));
    builder.append(next);
  }

  /** A data class's toString end for a boolean field: the value, then the closing character. */
  public static String k(StringBuilder builder, boolean value, char end) {
    // Returns the finished string; the builder keeps the text as well.
    builder.append(value);
    builder.append(end);
    return builder.toString();
  }
}
