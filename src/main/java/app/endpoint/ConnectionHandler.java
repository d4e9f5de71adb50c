/*
 * Tracks a BLE endpoint from the connecting callback to the connected callback, then persists it.
 * onConnecting records the endpoint as pending, and onConnected only promotes it to the connected
 * endpoint, stores it and clears pending when the connected address equals the pending one. So
 * onConnecting must run first for anything to be stored. The constructor builds a logger and a
 * registry backed by an EndpointCache over a FileEndpointStore. The variant changes only the
 * callbacks: variant 0 keeps the pending instance, and any other variant keeps the instance passed
 * to onConnected.
 */
package app.endpoint;

import android.content.Context;

import androidx.lifecycle.p0_2;

import gb.k_2;

import app.ble2.BleEndpoint;





import v4.Logger2;

public final class ConnectionHandler extends app.connection2.EndpointRegistry {
    public final Logger2 logger;
    public final EndpointRegistry endpointManager;
    // Selects which of the two behaviours this handler uses
    public final int variant;

    public ConnectionHandler(Context context, int i) {
        super();
        this.variant = i;
        // Both branches build the same objects, so the variant affects only the callbacks.
        if (i != 1) {
            k_2.j(context, "context");
            this.logger = p0_2.b(ConnectionHandler.class.getSimpleName(), null);
            FileEndpointStore fileEndpointStore = new FileEndpointStore(context);
            EndpointCache endpointCache = new EndpointCache(fileEndpointStore);
            this.endpointManager = new EndpointRegistry(endpointCache);
            return;
        }
        k_2.j(context, "context");
        this.logger = p0_2.b(ConnectionHandler.class.getSimpleName(), null);
        FileEndpointStore fileEndpointStore2 = new FileEndpointStore(context);
        EndpointCache endpointCache2 = new EndpointCache(fileEndpointStore2);
        this.endpointManager = new EndpointRegistry(endpointCache2);
    }

    @Override
    public final void onConnecting(BleEndpoint endpoint) {
        switch (this.variant) {
            case 0:
                // A later call overwrites any earlier pending endpoint, so only the most recent
                // connection attempt can be confirmed.
                this.pendingEndpoint = endpoint;
                return;
            default:
                endpoint.toString();
                this.logger.flush();
                this.pendingEndpoint = endpoint;
                return;
        }
    }

    @Override
    public final void onConnected(BleEndpoint endpoint) {
        String str = endpoint.address;
        int i = this.variant;
        Logger2 logger2 = this.logger;
        switch (i) {
            case 0:
                logger2.info(k_2.S(endpoint, "onConnected "));
                // A mismatch leaves pending untouched: with pending address "A" and connected
                // address "B", ble becomes null and nothing is stored.
                BleEndpoint ble = this.pendingEndpoint;
                if (ble != null) {
                    if (!k_2.d(ble.address, (Object) str)) {
                        ble = null;
                    }
                    if (ble != null) {
                        // Variant 0 stores the instance captured at connecting time, not the
                        // argument, although both share the address.
                        this.connectedEndpoint = ble;
                        storePersistentEndpoint(ble);
                        this.pendingEndpoint = null;
                        return;
                    }
                    return;
                }
                return;
            default:
                logger2.info("onConnected(endpoint=" + str + ")");
                BleEndpoint ble2 = this.pendingEndpoint;
                // If pending is null or the addresses differ, nothing changes and the connection
                // is ignored.
                if (ble2 != null && k_2.d(str, ble2.address)) {
                    // Unlike variant 0, this branch stores the argument received now.
                    this.connectedEndpoint = endpoint;
                    storePersistentEndpoint(endpoint);
                    this.pendingEndpoint = null;
                    return;
                }
                return;
        }
    }
}
