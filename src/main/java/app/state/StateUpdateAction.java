package app.state;

import androidx.compose.runtime.MutableState;

/**
 * What runs once a bottom sheet has been hidden (app.setup.ModalActionLambda: 4, 9, 14, 16, 19). It is a0.p_2 under the name this caller uses: sets the sheet's visibility state to false.
 */
public final class StateUpdateAction extends a0.p_2 {
    /**
     * Both arguments go to the superclass unchanged.
     */
    public StateUpdateAction(MutableState<Boolean> visible, int kind) {
        super(visible, kind);
    }
}
