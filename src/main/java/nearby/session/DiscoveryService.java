/*
 * Declares no members of its own; it only extends Callback.
 */
package nearby.session;

import app.endpoint2.Callback;

public interface DiscoveryService extends Callback {
}
