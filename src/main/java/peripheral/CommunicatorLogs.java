/*
 * Holds one shared logger, tagged with the communicator service's simple class name, with no level
 * given.
 */
package peripheral;

import androidx.lifecycle.p0_2;

import app.service.CommunicatorService;

import v4.Logger2;

public abstract class CommunicatorLogs {
  public static final Logger2 log =
          p0_2.b(CommunicatorService.class.getSimpleName(), null);
}
