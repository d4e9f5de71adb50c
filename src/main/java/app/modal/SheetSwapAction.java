package app.modal;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Wi-Fi setup screen swaps its first sheet for the second this way (kind 4): it is
 * SheetHandoffAction under the name this caller uses.
 */
public final class SheetSwapAction extends SheetHandoffAction {
    public SheetSwapAction(CoroutineScope scope, SheetState sheetState, MutableState<Boolean> fromVisible,
            MutableState<Boolean> toVisible, int kind) {
        // Adds nothing: its behaviour, including ignoring kind, is SheetHandoffAction's.
        super(scope, sheetState, fromVisible, toVisible, kind);
    }
}
