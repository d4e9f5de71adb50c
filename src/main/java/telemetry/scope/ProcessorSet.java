/*
 * Wraps a set of processors, which is either a new empty HashSet or a given one.
 */
package telemetry.scope;

import java.util.HashSet;
import java.util.Set;

public final class ProcessorSet {
    public final Set processors;

    public ProcessorSet(int capacity) {
        processors = capacity != 1 ? new HashSet<>() : new HashSet();
    }

    public ProcessorSet(HashSet processors) {
        this.processors = processors;
    }
}
