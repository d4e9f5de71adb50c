package state;

import io.reactivex.subjects.BehaviorSubject;

/** A value holder whose changes can be observed: state, and setState to store and publish it. */
public abstract class StateStore {
    public Object state;
    public final BehaviorSubject stateChanges = BehaviorSubject.create();

    public StateStore(Object initial) {
        // Published from the constructor, so a new subscriber gets the current state at once.
        // RxJava subjects reject null, so a null value throws.
        setState(initial);
    }

    public final void setState(Object value) {
        this.state = value;
        stateChanges.onNext(value);
    }
}
