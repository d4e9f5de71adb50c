/*
 * Map of Connectable values that keeps one shared ActionLambda registered on each stored value's
 * IpcCallbackRegistration. put and putAll register the callback, while clear and both remove forms
 * unregister it. Because of this, a registration's death link follows membership in the map.
 * Lookups, size and the entry, key and value views go straight to the delegate HashMap.
 */
package app.ipc.connection;

import androidx.lifecycle.p0_2;
import app.callback.ActionLambda;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableMap;
import v4.Logger2;

public final class ObservableMap implements Map, KMutableMap {
    public final Logger2 logger = p0_2.b(ObservableMap.class.getSimpleName(), null);
    public final Map delegate;
    /**
     * One instance, built with 28 and this map, is reused for every value. removeCallback can
     * therefore find the same object that addCallback stored.
     */
    public final ActionLambda callback = new ActionLambda(28, this);
    /**
     * Starts as IgnoreArgAction.entryIgnorer, a hook that does nothing with a map entry.
     */
    public Function1 onRemove = IgnoreArgAction.entryIgnorer;

    public ObservableMap(HashMap hashMap) {
        this.delegate = hashMap;
    }

    @Override
    public void clear() {
        // Unregisters from every value before emptying the delegate, so no registration keeps the
        // callback after the map lets go of it.
        Map $this$forEach$iv = this.delegate;
        Iterator iterContent = $this$forEach$iv.entrySet().iterator();
        while (iterContent.hasNext()) {
            Connectable connectionWrapper = (Connectable) ((Map.Entry) iterContent.next()).getValue();
            connectionWrapper.getConnection().removeCallback((ActionLambda) this.callback);
        }
        this.delegate.clear();
    }

    @Override
    public boolean containsKey(Object key) { return delegate.containsKey(key); }

    @Override
    public boolean containsValue(Object obj) {
        // Only Connectable values are stored, so any other type returns false without querying the
        // delegate.
        if (!(obj instanceof Connectable)) {
            return false;
        }
        Connectable value = (Connectable) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        return this.delegate.containsValue(value);
    }

    @Override
    public Set entrySet() {
        return this.delegate.entrySet();
    }

    @Override
    public Object get(Object key) { return (Connectable) delegate.get(key); }

    @Override
    public boolean isEmpty() { return delegate.isEmpty(); }

    @Override
    public Set keySet() { return delegate.keySet(); }

    @Override
    public Object put(Object key, Object obj) {
        Connectable value = (Connectable) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Registering on a value that already holds the callback has no effect on the
        // registration's set, though updateDeathLink still runs.
        Connectable previousValue = (Connectable) this.delegate.put(key, value);
        value.getConnection().addCallback((ActionLambda) this.callback);
        return previousValue;
    }

    @Override
    public void putAll(Map from) {
        // Callbacks are added before the delegate changes. A non-Connectable value throws part-way
        // through, which leaves the earlier registrations in place and the delegate untouched.
        Intrinsics.checkNotNullParameter(from, "from");
        Map $this$forEach$iv = from;
        Iterator iterContent = $this$forEach$iv.entrySet().iterator();
        while (iterContent.hasNext()) {
            Connectable connectionWrapper = (Connectable) ((Map.Entry) iterContent.next()).getValue();
            connectionWrapper.getConnection().addCallback((ActionLambda) this.callback);
        }
        this.delegate.putAll(from);
    }

    @Override
    public Object remove(Object key) {
        Connectable removed = (Connectable) this.delegate.remove(key);
        // A missing key returns null and touches no registration.
        if (removed != null) {
            removed.getConnection().removeCallback((ActionLambda) this.callback);
        }
        Connectable connectionWrapper = removed;
        return connectionWrapper;
    }

    @Override
    public boolean remove(Object key, Object obj) {
        if (!(obj instanceof Connectable)) {
            return false;
        }
        Connectable value = (Connectable) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // The callback is removed from value's registration even when the delegate held no such
        // mapping and result is false.
        boolean result = this.delegate.remove(key, value);
        value.getConnection().removeCallback((ActionLambda) this.callback);
        return result;
    }

    @Override
    public int size() { return delegate.size(); }

    @Override
    public Collection values() { return delegate.values(); }
}
