/*
 * Links one observer to its PublishSubject. The inherited boolean is the disposed flag, false
 * while active, and the subject skips any subscription whose flag is true. dispose flips the flag
 * with compare-and-set, so removal from the parent happens at most once however often it is
 * called.
 */
package rx.subject;

import java.util.concurrent.atomic.AtomicBoolean;

import reactive.core.EventObserver;
import reactive.disposal.Cancelable;

public final class SubjectSubscription extends AtomicBoolean implements Cancelable {
    public final EventObserver subscriber;
    public final PublishSubject parent;

    public SubjectSubscription(EventObserver subscriber, PublishSubject parent) {
        this.subscriber = subscriber;
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        if (compareAndSet(false, true)) {
            parent.removeSubscriber(this);
        }
    }
}
