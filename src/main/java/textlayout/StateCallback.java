package textlayout;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The type PairingLambda's merged branch 9 (an AnimatedVisibility content lambda) remembers over
 * the state it captured and hands to AnimationComposables.sizeEffect. Neither that composable nor
 * the library (if any) it comes from could be identified; this is the minimal one-argument lambda
 * the branch uses: it writes its argument into the captured state. kind is the index R8 gave this
 * body in its merged class (13); only that body is known.
 */
public final class StateCallback extends Lambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateCallback(MutableState state, int kind) {
        // Lambda is given arity 1 to match Function1.
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        // Each call replaces the state's value, so whatever reads that state sees the new one.
        state.setValue(value);
        // Every Function1 here returns Unit, and the result carries no information.
        return Unit.INSTANCE;
    }
}
