/*
 * Contract for a session that can be opened, closed and observed through a SessionListener.
 */
package app.connection3;

import app.ble2.DiscoveryConfig;

public interface SessionHandle {
    public void setListener(SessionListener sessionListener);

    public void open();

    public void close();

    public DiscoveryConfig getTransport();

    public boolean isActive();
}
