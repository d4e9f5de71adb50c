package setters;

import androidx.compose.runtime.MutableState;

import app.ui2.StateSetterLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A field's change handler that writes the new value into its state: app.ui2.StateSetterLambda under
 * another name, the kind telling which field made it (7 to 9 the PEAP fields, 10 to 12 the TLS fields).
 */
public final class StateUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final StateSetterLambda setter;

    public StateUpdater(MutableState<Object> state, int kind) {
        // Arity 1 for the Lambda base, matching the single argument of invoke.
        super(1);
        this.setter = new StateSetterLambda(state, kind);
    }

    @Override
    public Unit invoke(Object value) {
        // All the work happens in StateSetterLambda; this only forwards the value and answers
        // Unit.
        setter.invoke(value);
        return Unit.INSTANCE;
    }
}
