/*
 * Contract for reading and writing the persisted set of endpoints.
 */
package app.endpoint;

import java.util.Set;

public interface EndpointStore {
    Set loadEndpoints(boolean restoreFromBackup);

    void saveEndpoints(Set set);
}
