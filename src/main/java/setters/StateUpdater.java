package setters;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A field's change handler that writes the new value into its state; the kind tells which field
 * made it (7 to 9 the PEAP fields, 10 to 12 the TLS fields, as app.ui2.StateSetterLambda numbers them).
 */
public final class StateUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MutableState<Object> state;
    public final int kind;

    public StateUpdater(MutableState<Object> state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
