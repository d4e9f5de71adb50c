package app.setup;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The Enable LNA body's effect, run on each new state: once the web config is on (SuccessState),
 * it asks whether to save the network as a profile ([askToSave]: shows that sheet), or else goes
 * on ([onNavigate]). It does not suspend.
 */
public final class ConnectionEffect extends Lambda implements functions.ComposableFunction2 {
    public final ConnectionState state;
    public final boolean askToSave;
    public final Function0 onNavigate;
    public final MutableState<Boolean> saveQuestionVisible;

    public ConnectionEffect(ConnectionState state, boolean askToSave, Function0 onNavigate,
            MutableState<Boolean> saveQuestionVisible, Continuation<?> completion) {
        // Arity 2, for scope and continuation. completion is not kept, because the body never
        // suspends.
        super(2);
        this.state = state;
        this.askToSave = askToSave;
        this.onNavigate = onNavigate;
        this.saveQuestionVisible = saveQuestionVisible;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The reference check works because SuccessState is a single INSTANCE. Every other state
        // does nothing.
        if (state == SuccessState.INSTANCE) {
            if (askToSave) {
                // With askToSave set, only the sheet is shown and onNavigate is not called here.
                saveQuestionVisible.setValue(Boolean.TRUE);
            } else {
                onNavigate.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
