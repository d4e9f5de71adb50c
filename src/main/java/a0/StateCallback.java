package a0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A sheet's dismiss request (the user swiped it away or tapped outside): sets the sheet's
 * visibility state to false, which takes the sheet out of the composition. The kind tells which
 * call site made it (8: the profile edit sheet, 12: the delete sheet); every kind does the same.
 */
public final class StateCallback extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> visible;
    public final int kind;

    public StateCallback(MutableState<Boolean> visible, int kind) {
        super(0);
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
