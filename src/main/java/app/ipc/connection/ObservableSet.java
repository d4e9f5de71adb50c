/*
 * Set of Connectable elements that keeps one shared ActionLambda registered on each member's
 * IpcCallbackRegistration. Adding registers the callback, and removing or clearing unregisters it.
 * Iteration, size, containsAll and retainAll go straight to the delegate HashSet. Removal first
 * finds the stored element equal to the argument and unregisters from that stored instance rather
 * than from the argument.
 */
package app.ipc.connection;

import androidx.lifecycle.p0_2;
import app.callback.ActionLambda;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableSet;
import v4.Logger2;

public final class ObservableSet implements Set, KMutableSet {
    public final Logger2 logger = p0_2.b(ObservableSet.class.getSimpleName(), null);
    public final Set delegate;
    /**
     * One instance, built with 29 and this set, is shared by every member, so removal unregisters
     * the same object that was added.
     */
    public final ActionLambda callback = new ActionLambda(29, this);
    /**
     * Starts as IgnoreArgAction.consumerIgnorer, which does nothing with a registration.
     */
    public final IgnoreArgAction entryAction = IgnoreArgAction.consumerIgnorer;

    @Override
    public Object[] toArray() {
        // CollectionToArray builds the array from size and iterator, and this class forwards both
        // to the delegate.
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public ObservableSet(HashSet hashSet) {
        this.delegate = hashSet;
    }

    @Override
    public boolean add(Object obj) {
        Connectable connectionWrapper = (Connectable) obj;
        // Throws ClassCastException for a non-Connectable argument before anything changes.
        return addObserved(connectionWrapper);
    }

    @Override
    public boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable $this$forEach$iv = (Iterable) elements;
        Iterator iterElements = $this$forEach$iv.iterator();
        while (iterElements.hasNext()) {
            Connectable element = (Connectable) iterElements.next();
            // Registers on every element, including ones already present, before the delegate
            // changes. A repeat add has no effect on the registration's own HashSet.
            element.getConnection().addCallback((ActionLambda) this.callback);
        }
        return this.delegate.addAll(elements);
    }

    /**
     * Unregisters the callback from every member's connection, then empties the delegate.
     */
    @Override
    public void clear() {
        Iterator iterator = this.delegate.iterator();
        while (iterator.hasNext()) {
            Connectable element = (Connectable) iterator.next();
            element.getConnection().removeCallback((ActionLambda) this.callback);
        }
        this.delegate.clear();
    }

    @Override
    public boolean contains(Object obj) {
        // A non-Connectable argument cannot be a member, so it returns false straight away.
        if (!(obj instanceof Connectable)) {
            return false;
        }
        Connectable element = (Connectable) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        return this.delegate.contains(element);
    }

    @Override
    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.delegate.containsAll(elements);
    }

    public final boolean addObserved(Connectable element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The delegate's result is returned, but the callback is registered even when the element
        // was already present.
        boolean addResult = this.delegate.add(element);
        element.getConnection().addCallback((ActionLambda) this.callback);
        return addResult;
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public boolean remove(Object obj) {
        if (!(obj instanceof Connectable)) {
            return false;
        }
        Connectable inputElement = (Connectable) obj;
        Intrinsics.checkNotNullParameter(inputElement, "element");
        Set set = this.delegate;
        Iterable $this$firstOrNull$iv = (Iterable) set;
        Iterator iterator = $this$firstOrNull$iv.iterator();
        Connectable element = null;
        // A linear scan finds the stored instance equal to the argument. For example, removing an
        // equal but distinct element unregisters from the stored one's connection.
        while (iterator.hasNext()) {
            Connectable candidate = (Connectable) iterator.next();
            if (Intrinsics.areEqual(inputElement, candidate)) {
                element = candidate;
                break;
            }
        }
        if (element != null) {
            element.getConnection().removeCallback((ActionLambda) this.callback);
            return set.remove(element);
        }
        // No stored match means no registration is touched.
        return false;
    }

    @Override
    public boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable $this$forEach$iv = (Iterable) elements;
        Iterator iterator = $this$forEach$iv.iterator();
        // The nested scan makes this O(n·m). Arguments with no stored match are skipped, so
        // removing [a, x] when only a is held unregisters a alone.
        while (iterator.hasNext()) {
            Connectable element = (Connectable) iterator.next();
            Iterable $this$firstOrNull$iv = (Iterable) this.delegate;
            Connectable it = null;
            Iterator iterator2 = $this$firstOrNull$iv.iterator();
            while (iterator2.hasNext()) {
                Connectable it2 = (Connectable) iterator2.next();
                if (Intrinsics.areEqual(it2, element)) {
                    it = it2;
                    break;
                }
            }
            if (it != null) {
                IpcCallbackRegistration connection = it.getConnection();
                if (connection != null) {
                    connection.removeCallback((ActionLambda) this.callback);
                }
            }
        }
        // The delegate removal runs after all unregistrations and reports whether anything was
        // removed.
        return this.delegate.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.delegate.retainAll(elements);
    }

    @Override
    public int size() { return delegate.size(); }
}
