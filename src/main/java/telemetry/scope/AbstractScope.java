/*
 * Base scope that holds a context name, tag and extra maps, breadcrumbs, sessions and processors.
 * The fields are public and left for subclasses to fill. Subclasses supply putTag and setName, and
 * the base class answers tag reads and extra writes.
 */
package telemetry.scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import locks.Lock;

import scopespi.ScopeBase;
import scopespi.ScopeHandler;

public abstract class AbstractScope implements ScopeBase, ScopeHandler {
    public String contextName;
    public HashMap tags;
    public HashMap extras;
    public BreadcrumbStore breadcrumbStore;
    public ArrayList sessions;
    public Lock lock;
    public long timestamp;
    public ProcessorSet processorSet;
    public boolean enabled;
    public ScheduledThreadPoolExecutor executor;

    @Override
    public final String getTag(String key) {
        // The key "CONTEXT_NAME" reads contextName rather than the tags map. Any other key needs
        // tags to be non-null.
        return "CONTEXT_NAME".equals(key) ? this.contextName : (String)this.tags.get(key);
    }

    /**
     * Created lazily under the scope's monitor, so concurrent callers all receive the same
     * instance.
     */
    public final synchronized ProcessorSet getProcessorSet() {
        if (this.processorSet == null) {
            this.processorSet = new ProcessorSet(0);
        }

        return this.processorSet;
    }

    /**
     * Note the argument order: the value comes first and the key second.
     */
    public final void putExtra(Object value, String key) {
        this.extras.put(key, value);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    public abstract void putTag(String key, String value);

    public abstract void setName(String name);
}
