package app.state;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What runs once a bottom sheet has been hidden (app.setup.ModalActionLambda): sets the sheet's
 * visibility state to false, so the sheet leaves the composition. The code tells which sheet's
 * dismiss action made it (4, 9, 14, 16, 19); every code does the same.
 */
public final class StateUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> visible;
    public final int code;

    public StateUpdateAction(MutableState<Boolean> visible, int code) {
        super(0);
        this.visible = visible;
        this.code = code;
    }

    @Override
    public Unit invoke() {
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
