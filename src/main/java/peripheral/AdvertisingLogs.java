/*
 * Holds one shared logger, tagged with the advertising manager's simple class name, at verbose
 * level.
 */
package peripheral;

import androidx.lifecycle.p0_2;

import app.advertising.AdvertisingManager;

import v4.LogLevel;
import v4.Logger2;

public abstract class AdvertisingLogs {
  public static final Logger2 log = p0_2.b(AdvertisingManager.class.getSimpleName(), LogLevel.VERBOSE);
}
