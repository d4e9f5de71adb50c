package logutil;

/** logback's {@code ch.qos.logback.core.util.Loader}, as io/sentry/h3_2 (ContextInitializer) calls it. */
public final class ClassLoaders {
  private ClassLoaders() {}

  public static ClassLoader classLoaderOf(Object o) {
    // o must not be null, because the loader is found from its class.
    return ch.qos.logback.core.util.Loader.getClassLoaderOfObject(o);
  }
}
