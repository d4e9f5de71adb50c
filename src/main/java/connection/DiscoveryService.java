package connection;

/** Finding devices (app.connection2.DiscoveryManager): stop() ends every running discovery. */
public interface DiscoveryService {
    /**
     * Ends every running discovery, not only the latest one.
     */
    void stop();
}
