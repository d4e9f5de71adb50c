/*
 * Exposes a KeyguardManager as a KeyguardSource by holding the instance passed in, with no checks
 * on it.
 */
package app.device;

import android.app.KeyguardManager;

public final class KeyguardManagerHolder implements KeyguardSource {
  public final KeyguardManager keyguardManager;

  public KeyguardManagerHolder(KeyguardManager keyguardManager) {
    this.keyguardManager = keyguardManager;
  }
}
