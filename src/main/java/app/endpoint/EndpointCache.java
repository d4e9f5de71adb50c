/*
 * Keeps an in-memory copy of the endpoint set, read once from the file store at construction.
 * Reads return that copy, and writes replace it and then pass through to the delegate.
 */
package app.endpoint;

import java.util.Set;
import kotlin.collections.SetsKt;


public final class EndpointCache implements EndpointStore {
    public final EndpointStore delegate;
    public Set endpoints;

    public EndpointCache(FileEndpointStore fileEndpointStore) {
        this.delegate = fileEndpointStore;
        // Loads once with backup restore enabled; a null result becomes the empty set.
        Set loadEndpoints = fileEndpointStore.loadEndpoints(true);
        this.endpoints = loadEndpoints == null ? SetsKt.emptySet() : loadEndpoints;
    }

    @Override
    public final Set loadEndpoints(boolean restoreFromBackup) {
        // The flag is ignored, because the file is never reread after construction.
        return this.endpoints;
    }

    @Override
    public final void saveEndpoints(Set set) {
        // The cache is updated before the delegate writes, so later reads see the new set even if
        // the file write fails.
        this.endpoints = set;
        EndpointStore endpointStore = this.delegate;
        if (endpointStore != null) {
            endpointStore.saveEndpoints(set);
        }
    }
}
