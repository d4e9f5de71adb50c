/*
 * Multicasts each event to the current subscribers and keeps no history, so a subscriber sees only
 * later events, or just the terminal signal if it arrives after completion or error. The
 * subscriber list is an array held in an AtomicReference. subscribeActualCore and removeSubscriber
 * replace it whole with compare-and-set copy loops, so onNext iterates a snapshot without locking.
 * onComplete and onError swap in TERMINATED atomically, which stops delivery and makes later
 * subscribers get the terminal signal at once. Each SubjectSubscription removes itself from this
 * subject when disposed.
 */
package rx.subject;

import app.base.EnumEntriesKt;

import java.util.concurrent.atomic.AtomicReference;

import reactive.core.EventObserver;
import reactive.disposal.Cancelable;

public final class PublishSubject extends BaseSubject {
    // Set once the subject has completed or failed; no further subscribers are added.
    public static final SubjectSubscription[] TERMINATED = new SubjectSubscription[0];
    /**
     * Shared empty list, told apart from TERMINATED by identity; removeSubscriber returns to it
     * when the last subscriber leaves.
     */
    public static final SubjectSubscription[] EMPTY_SUBSCRIBERS = new SubjectSubscription[0];
    public final AtomicReference subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
    /**
     * Written before the swap to TERMINATED in onError so late subscribers can receive it; stays
     * null after a plain completion.
     */
    public Throwable error;

    @Override
    public final void onComplete() {
        AtomicReference atomicReference = this.subscribers;
        Object obj = atomicReference.get();
        SubjectSubscription[] subjectSubscriptionArr = TERMINATED;
        if (obj == subjectSubscriptionArr) {
            return;
        }
        // getAndSet terminates and hands back the old list in one step, so each subscriber present
        // at that moment completes at most once; a concurrent second call gets the empty
        // TERMINATED array. Disposed subscribers are skipped.
        for (SubjectSubscription subjectSubscription : (SubjectSubscription[]) atomicReference.getAndSet(subjectSubscriptionArr)) {
            if (!subjectSubscription.get()) {
                subjectSubscription.subscriber.onComplete();
            }
        }
    }

    @Override
    public final void onSubscribe(Cancelable cancelable) {
        // An upstream cancelable is disposed only when this subject has already terminated;
        // otherwise it is ignored.
        if (this.subscribers.get() == TERMINATED) {
            cancelable.dispose();
        }
    }

    @Override
    public final void subscribeActualCore(EventObserver observer) {
        SubjectSubscription subjectSubscription = new SubjectSubscription(observer, this);
        // onSubscribe runs before the subscription joins the list, so an observer that disposes at
        // once is handled by the check after the compare-and-set.
        observer.onSubscribe(subjectSubscription);
        while (true) {
            AtomicReference atomicReference = this.subscribers;
            SubjectSubscription[] subjectSubscriptionArr2 = (SubjectSubscription[]) atomicReference.get();
            // A terminated subject gives a new observer only its terminal signal: the stored error
            // if there is one, otherwise completion.
            if (subjectSubscriptionArr2 == TERMINATED) {
                Throwable th = this.error;
                if (th != null) {
                    observer.onError(th);
                    return;
                } else {
                    observer.onComplete();
                    return;
                }
            }
            // Example: with two current subscribers, a length-3 copy is built with the new
            // subscription last.
            int length = subjectSubscriptionArr2.length;
            SubjectSubscription[] subjectSubscriptionArr3 = new SubjectSubscription[length + 1];
            System.arraycopy(subjectSubscriptionArr2, 0, subjectSubscriptionArr3, 0, length);
            subjectSubscriptionArr3[length] = subjectSubscription;
            while (true) {
                // If the list changed after it was read, the outer loop re-reads it and rebuilds
                // the copy; the inner loop retries only while the reference is unchanged.
                if (atomicReference.compareAndSet(subjectSubscriptionArr2, subjectSubscriptionArr3)) {
                    // A dispose that ran before the add found nothing to remove, so the
                    // subscription is removed here.
                    if (subjectSubscription.get()) {
                        removeSubscriber(subjectSubscription);
                    }
                    return;
                }
                if (atomicReference.get() != subjectSubscriptionArr2) {
                    break;
                }
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (th == null) {
            throw new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        AtomicReference atomicReference = this.subscribers;
        Object obj = atomicReference.get();
        SubjectSubscription[] subjectSubscriptionArr = TERMINATED;
        // An error after termination goes to EnumEntriesKt.reportError instead of to any
        // subscriber.
        if (obj == subjectSubscriptionArr) {
            EnumEntriesKt.reportError(th);
            return;
        }
        this.error = th;
        for (SubjectSubscription subjectSubscription : (SubjectSubscription[]) atomicReference.getAndSet(subjectSubscriptionArr)) {
            // A disposed subscriber cannot receive the error, so it is reported rather than
            // dropped.
            if (subjectSubscription.get()) {
                EnumEntriesKt.reportError(th);
            } else {
                subjectSubscription.subscriber.onError(th);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (obj == null) {
            throw new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        // Iterates a snapshot, so subscribers added during delivery miss this value; after
        // termination TERMINATED is empty and nothing is delivered.
        for (SubjectSubscription subjectSubscription : (SubjectSubscription[]) this.subscribers.get()) {
            if (!subjectSubscription.get()) {
                subjectSubscription.subscriber.onNext(obj);
            }
        }
    }

    public final void removeSubscriber(SubjectSubscription subjectSubscription) {
        SubjectSubscription[] subjectSubscriptionArr;
        while (true) {
            AtomicReference atomicReference = this.subscribers;
            SubjectSubscription[] subjectSubscriptionArr2 = (SubjectSubscription[]) atomicReference.get();
            // Both sentinels have length zero and are matched by identity, so there is nothing to
            // remove.
            if (subjectSubscriptionArr2 == TERMINATED || subjectSubscriptionArr2 == EMPTY_SUBSCRIBERS) {
                return;
            }
            int length = subjectSubscriptionArr2.length;
            int i = 0;
            while (true) {
                // Identity search; i becomes -1 when the subscription is absent, for example
                // because it was already removed.
                if (i >= length) {
                    i = -1;
                    break;
                } else if (subjectSubscriptionArr2[i] == subjectSubscription) {
                    break;
                } else {
                    i++;
                }
            }
            if (i < 0) {
                return;
            }
            // Removing the only subscriber restores the shared EMPTY_SUBSCRIBERS instance instead
            // of allocating an empty array.
            if (length == 1) {
                subjectSubscriptionArr = EMPTY_SUBSCRIBERS;
            } else {
                SubjectSubscription[] subjectSubscriptionArr3 = new SubjectSubscription[length - 1];
                // Example: removing index 1 from a length-4 array copies element 0 and then
                // elements 2 and 3 into a length-3 array.
                System.arraycopy(subjectSubscriptionArr2, 0, subjectSubscriptionArr3, 0, i);
                System.arraycopy(subjectSubscriptionArr2, i + 1, subjectSubscriptionArr3, i, (length - i) - 1);
                subjectSubscriptionArr = subjectSubscriptionArr3;
            }
            while (true) {
                // On a changed list the outer loop searches the new array again.
                if (atomicReference.compareAndSet(subjectSubscriptionArr2, subjectSubscriptionArr)) {
                    return;
                }
                if (atomicReference.get() != subjectSubscriptionArr2) {
                    break;
                }
            }
        }
    }
}
