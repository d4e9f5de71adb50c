/*
 * Runs a wrapped no-argument action when invoked and returns Unit. The index decides whether a
 * null action is tolerated.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Utility class to wrap lambda actions
 */
public final class ActionWrapper extends Lambda implements Function0 {

    public final int index;

    public final Function0 delegate;

    public ActionWrapper(Function0 action, int index) {
        super(0);
        this.index = index;
        this.delegate = action;
    }

    @Override
    public final Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // Only indexes 3 and 15 check for a null delegate. Every other index calls it directly, so
        // a null action there throws a NullPointerException.
        switch (this.index) {
            case 3:
            case 15:
                // these variants accept a missing action
                if (delegate != null) {
                    delegate.invoke();
                }
                return;
            default:
                delegate.invoke();
                return;
        }
    }
}
