/*
 * Holds two views of endpoints. One is an in-memory map keyed by endpoint id, filled by
 * addEndpoint and filtered by type in getEndpointsByType. The other is the persisted set in the
 * store, searched by address in findEndpoint. The map is never loaded from the store, so
 * getEndpointsByType sees only endpoints added through this instance. addEndpoint updates both
 * views.
 */
package app.endpoint;

import androidx.lifecycle.p0_2;

import gb.k_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.ble2.BleEndpoint;
import app.ble2.DiscoveryConfig;

import app.util.DeviceUtils;

import ua.s_2;

import v4.Logger2;

public final class EndpointRegistry {
    public final EndpointStore store;
    public final Logger2 logger;
    public final HashMap endpointsById;

    public EndpointRegistry(EndpointCache endpointCache) {
        this.store = endpointCache;
        this.logger = p0_2.b(EndpointRegistry.class.getSimpleName(), null);
        this.endpointsById = new HashMap();
    }

    /**
     * Linear scan of the stored set that returns the first endpoint whose address matches; when
     * none matches, it logs an error and returns null.
     */
    public final BleEndpoint findEndpoint(String str) {
        k_2.j(str, "address");
        Iterator it = ((Iterable) this.store.loadEndpoints(true)).iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (k_2.d(((BleEndpoint) found).address, str)) {
                break;
            }
        }
        BleEndpoint ble = (BleEndpoint) found;
        if (ble != null) {
            return ble;
        }
        this.logger.error(k_2.S(str, "cannot find endpoint for provided address: "));
        return null;
    }

    /**
     * Returns a new map, so changes to it do not touch the registry; its order follows the
     * HashMap's iteration order.
     */
    public final LinkedHashMap getEndpointsByType(DiscoveryConfig discoveryConfig) {
        k_2.j(discoveryConfig, "type");
        HashMap hashMap = this.endpointsById;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : hashMap.entrySet()) {
            if (DeviceUtils.getEndpointType((BleEndpoint) ((Map.Entry) obj).getValue()) == discoveryConfig) {
                linkedHashMap.put(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
            }
        }
        return linkedHashMap;
    }

    public final void addEndpoint(BleEndpoint ble) {
        // A second endpoint with the same id replaces the first in the map.
        this.endpointsById.put(ble.id, ble);
        EndpointStore endpointStore = this.store;
        k_2.j(endpointStore, "<this>");
        Set mutableSet = s_2.d2((Iterable) endpointStore.loadEndpoints(true));
        // Replace any stored entry equal to this endpoint with the new instance
        mutableSet.remove(ble);
        // Removal first matters because Set.add leaves an existing equal element in place and
        // would keep the old instance.
        mutableSet.add(ble);
        endpointStore.saveEndpoints(mutableSet);
    }
}
