package app.actions;

import androidx.compose.runtime.MutableState;

/**
 * What runs once the Wi-Fi password sheet has been hidden (app.wifi.selection.WifiPasswordSubmitHandler, 17). It is a0.p_2 under the name this caller uses: sets the sheet's visibility state to false.
 */
public final class StateActions extends a0.p_2 implements fb.a_2<kotlin.Unit> {
    /**
     * Both arguments pass unchanged to the base class, and this class adds no behaviour of its
     * own.
     */
    public StateActions(MutableState<Boolean> visible, int kind) {
        super(visible, kind);
    }
}
