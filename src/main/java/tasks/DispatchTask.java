package tasks;

import app.endpoint2.DiscoveredEndpoint;
import app.endpoint2.Transport;

import peripheral.ReconnectMode;

/**
 * Posted to the main handler by a discovery transport (NsdDiscovery, kind 7) so that a found
 * endpoint reaches the transport's listeners on the main thread. Kind 7 is the only kind made in
 * this tree; it dispatches the endpoint found with its advertising mode.
 */
public final class DispatchTask implements Runnable {
    public final Transport transport;
    public final DiscoveredEndpoint endpoint;
    public final ReconnectMode advertisingMode;
    public final int kind;

    public DispatchTask(Transport transport, DiscoveredEndpoint endpoint, ReconnectMode advertisingMode, int kind) {
        this.transport = transport;
        this.endpoint = endpoint;
        this.advertisingMode = advertisingMode;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is never read, so every instance dispatches the same way. The endpoint and mode are
        // fixed when the task is made, not when it runs.
        this.transport.dispatchEndpointFound(this.endpoint, this.advertisingMode);
    }
}
