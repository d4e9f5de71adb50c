/*
 * A no-argument action that hands its scope and SheetState to o5.d_2.T, together with a new
 * ResetStateAction holding the callback and stateHolder. Index 0 builds that action with 1 and any
 * other index with 2. BottomSheetContentLambda uses index 0 and ProfileSheetLambda uses index 1.
 */
package app.setup;

import app.devices.ResetStateAction;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;

import gb.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ModalActionRunner extends Lambda implements Function0 {
    public final Function0 callback;
    public final int index;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState stateHolder;

    public ModalActionRunner(CoroutineScope coroutineScope, SheetState sheetState, Function0 callback, MutableState stateHolder, int i) {
        super(0);
        this.index = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    /**
     * The callback is not called here; it only travels inside the ResetStateAction.
     */
    public final void runAction() {
        int i = this.index;
        SheetState sheetState = this.sheetState;
        CoroutineScope coroutineScope = this.scope;
        Function0 callback = this.callback;
        MutableState stateHolder = this.stateHolder;
        switch (i) {
            case 0:
                o5.d_2.T(coroutineScope, sheetState, new ResetStateAction(callback, stateHolder, 1));
                return;
            default:
                o5.d_2.T(coroutineScope, sheetState, new ResetStateAction(callback, stateHolder, 2));
                return;
        }
    }
}
