/*
 * Contract for a client-side session. It exposes its transport and discovery configuration, sends
 * a payload to an endpoint with a ConnectionCallback for the outcome, and requests a payload
 * through a call that takes a Continuation. It also sets endpoint info and inherits the payload
 * and Callback notifications.
 */
package nearby.session;

import app.ble2.BleDisconnectReason;
import app.ble2.DiscoveryConfig;
import app.coroutines.Continuation;
import app.endpoint2.Callback;

import transport.SessionTransport;

public interface ClientSession extends PayloadListener, Callback {
    SessionTransport getTransport();

    DiscoveryConfig getStore();

    void sendMessage(String endpointId, String endpoint, boolean critical, byte[] payload, ConnectionCallback callback);

    Object requestPayload(String endpointId, byte[] payload, Continuation continuation);

    void setEndpointInfo(String appId, BleDisconnectReason advertisingOptions);
}
