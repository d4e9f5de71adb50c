/*
 * A no-argument action that passes its scope, its SheetState and a new StateUpdateAction over
 * stateHolder to o5.d_2.T. The index only picks the StateUpdateAction code: 0 gives 4, 1 gives 9,
 * 2 gives 14, 3 gives 16, and any other value gives 19. Each call builds a fresh
 * StateUpdateAction, so two calls hand over two separate objects.
 */
package app.setup;

import app.state.StateUpdateAction;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;

import gb.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ModalActionLambda extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final int index;
    public final SheetState sheetState;
    public final MutableState stateHolder;

    public ModalActionLambda(CoroutineScope coroutineScope, SheetState sheetState, MutableState stateHolder, int i) {
        super(0);
        this.index = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    /**
     * BottomSheetContentLambda uses indices 0, 2, 3 and 4, and ProfileSheetLambda uses 1. Index 4
     * falls into the default code 19.
     */
    public final void runAction() {
        int i = this.index;
        SheetState sheetState = this.sheetState;
        CoroutineScope coroutineScope = this.scope;
        MutableState stateHolder = this.stateHolder;
        switch (i) {
            case 0:
                o5.d_2.T(coroutineScope, sheetState, new StateUpdateAction(stateHolder, 4));
                return;
            case 1:
                o5.d_2.T(coroutineScope, sheetState, new StateUpdateAction(stateHolder, 9));
                return;
            case 2:
                o5.d_2.T(coroutineScope, sheetState, new StateUpdateAction(stateHolder, 14));
                return;
            case 3:
                o5.d_2.T(coroutineScope, sheetState, new StateUpdateAction(stateHolder, 16));
                return;
            default:
                o5.d_2.T(coroutineScope, sheetState, new StateUpdateAction(stateHolder, 19));
                return;
        }
    }
}
