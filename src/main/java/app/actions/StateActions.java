package app.actions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What runs once a bottom sheet has been hidden (app.wifi.selection.WifiPasswordSubmitHandler): sets
 * the sheet's visibility state to false, so the sheet leaves the composition. The code tells
 * which call site made it (17: the password sheet, once its network was sent).
 */
public final class StateActions extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> visible;
    public final int code;

    public StateActions(MutableState<Boolean> visible, int code) {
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
