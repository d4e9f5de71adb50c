package dialogs;

import androidx.compose.runtime.MutableState;

/**
 * A Wi-Fi setup sheet's dismiss request (3: the leave sheet, 5: the save question, 6: the save
 * sheet). It is a0.p_2 under the name this caller uses: sets the sheet's visibility state to false.
 */
public final class DismissAction extends a0.p_2 {
    public DismissAction(MutableState<Boolean> visible, int kind) {
        super(visible, kind);
    }
}
