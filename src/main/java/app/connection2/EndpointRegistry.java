/*
 * Tracks the pending and connected endpoints in memory and one persisted endpoint in an
 * EndpointStore, and looks endpoints up across all three. The persistence methods cast this to
 * ConnectionHandler, so a concrete registry that is not one fails there.
 */
package app.connection2;

import androidx.lifecycle.p0_2;

import app.ble2.BleEndpoint;
import app.endpoint.ConnectionHandler;
import app.endpoint.EndpointStore;
import java.util.Set;
import nb.d0_2;
import v4.Logger2;
import kotlin.collections.SetsKt;

public abstract class EndpointRegistry {
    public final Logger2 log = p0_2.b(getClass().getSimpleName(), null);
    public BleEndpoint connectedEndpoint;
    public BleEndpoint pendingEndpoint;

    /**
     * Checks pending, then connected, then the persisted endpoint, and returns the first whose
     * address equals the argument, or null. The store is read on every call.
     */
    public final BleEndpoint findEndpointByAddress(String address) {
        gb.k_2.j(address, "address");
        for (Object item : d0_2.w0(new BleEndpoint[]{this.pendingEndpoint, this.connectedEndpoint, loadPersistentEndpoint()})) {
            BleEndpoint bleEndpoint = (BleEndpoint) item;
            if (gb.k_2.d(bleEndpoint == null ? null : bleEndpoint.address, address)) {
                return bleEndpoint;
            }
        }
        return null;
    }

    /**
     * Same search order as findEndpointByAddress, matching on id instead of address.
     */
    public final BleEndpoint findEndpointById(String endpointId) {
        gb.k_2.j(endpointId, "endpointId");
        for (Object item : d0_2.w0(new BleEndpoint[]{this.pendingEndpoint, this.connectedEndpoint, loadPersistentEndpoint()})) {
            BleEndpoint bleEndpoint = (BleEndpoint) item;
            if (gb.k_2.d(bleEndpoint == null ? null : bleEndpoint.id, endpointId)) {
                return bleEndpoint;
            }
        }
        return null;
    }

    /**
     * Returns null for an empty store, otherwise an element of the loaded set;
     * storePersistentEndpoint writes at most one endpoint.
     */
    public final BleEndpoint loadPersistentEndpoint() {
        Set endpoints = ((EndpointStore) ((ConnectionHandler) this).endpointManager.store).loadEndpoints(true);
        if (!endpoints.isEmpty()) {
            return (BleEndpoint) ua.s_2.z1(endpoints);
        }
        return null;
    }

    public abstract void onConnecting(BleEndpoint endpoint);

    public abstract void onConnected(BleEndpoint endpoint);

    /**
     * Replaces what the store holds. Null saves an empty set, which ConnectionManager uses on a
     * user disconnect to stop later auto-reconnects.
     */
    public final void storePersistentEndpoint(BleEndpoint endpoint) {
        Set endpoints;
        if (endpoint != null) {
            endpoints = d0_2.V0(endpoint);
        } else {
            endpoints = SetsKt.emptySet();
        }
        ((EndpointStore) ((ConnectionHandler) this).endpointManager.store).saveEndpoints(endpoints);
    }
}
