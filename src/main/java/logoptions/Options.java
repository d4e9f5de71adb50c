/*
 * Static pass-throughs to logback's OptionHelper: each method calls the OptionHelper method of the
 * same name with unchanged arguments and returns its result.
 */
package logoptions;

import ch.qos.logback.core.Context;
import ch.qos.logback.core.util.OptionHelper;

/** logback's {@code OptionHelper}, as io/sentry/h3_2 (ContextInitializer) calls it. */
public final class Options {
  private Options() {}

  public static String getSystemProperty(String key) {
    return OptionHelper.getSystemProperty(key);
  }

  public static boolean isEmpty(String value) {
    return OptionHelper.isEmpty(value);
  }

  /**
   * Any exception from the reflective instantiation reaches the caller unchanged.
   */
  public static Object instantiateByClassName(String className, Class<?> superClass, Context context) throws Exception {
    return OptionHelper.instantiateByClassName(className, superClass, context);
  }
}
