package a0;

import androidx.compose.runtime.MutableState;

/**
 * A sheet's dismiss request (swiped away or tapped outside; 8: profile edit sheet, 12: delete sheet). It is a0.p_2 under the name this caller uses: sets the sheet's visibility state to false.
 */
public final class StateCallback extends a0.p_2 {
    /**
     * The kind is only passed on to p_2, and p_2 never reads it, so every kind just hides the
     * sheet.
     */
    public StateCallback(MutableState<Boolean> visible, int kind) {
        super(visible, kind);
    }
}
