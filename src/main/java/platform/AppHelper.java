package platform;

import android.content.ContextWrapper;

import ch.qos.logback.core.android.AndroidContextUtil;

/**
 * logback-android's AndroidContextUtil as io/sentry/h3_2 (ContextInitializer, kind 25) uses it: it
 * reads the application context that AndroidContextUtil finds.
 */
public class AppHelper extends AndroidContextUtil {
  public final ContextWrapper context;

  /**
   * kind is never read, so every instance holds the same context.
   */
  public AppHelper(int kind) {
    this.context = getContext();
  }
}
