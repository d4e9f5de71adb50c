package a0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The profile sheets' "close" action: sets the sheet's visibility state to false, which takes
 * the sheet out of the composition. The kind tells which sheet's call site made it (10: rename,
 * 13: delete); every kind does the same. The other names callers give this close action
 * (a0.StateCallback, app.actions.StateActions, app.state.StateUpdateAction) extend it.
 */
public class p_2 extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> visible;
    /**
     * Kept for callers only; invoke never reads it.
     */
    public final int kind;

    public p_2(MutableState<Boolean> visible, int kind) {
        super(0);
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Only the state is written, and the sheet goes on the next recomposition that reads it. A
        // second call writes the same false again.
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
