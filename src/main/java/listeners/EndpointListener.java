package listeners;

import app.ble2.BleEndpoint;

/** Told of each endpoint a discovery finds. */
public interface EndpointListener {
    /**
     * Each endpoint a discovery reports comes here, and repeats are left to the implementation.
     */
    void onDeviceFound(BleEndpoint endpoint);
}
