package app.setup;

import app.devices.ResetStateAction;

import fb.Function0;

import g0.r3_2;

import gb.Lambda;

import i0.l1_2;

import ta.Unit;

import xd.x_2;

/**
 * Dismiss actions that reset state and run a callback after the sheet closes; index 0 uses reset
 * code 1, any other code 2.
 */
public final class ModalActionRunner extends Lambda implements Function0 {
    public final Function0 callback;
    public final int index;
    public final x_2 scope;
    public final r3_2 sheetState;
    public final l1_2 stateHolder;

    public ModalActionRunner(x_2 coroutineScope, r3_2 sheetState, Function0 callback, l1_2 stateHolder, int i) {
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

    public final void runAction() {
        int i = this.index;
        r3_2 sheetState = this.sheetState;
        x_2 coroutineScope = this.scope;
        Function0 callback = this.callback;
        l1_2 stateHolder = this.stateHolder;
        switch (i) {
            case 0:
                // Sheet handling runs in the captured coroutine scope, and the reset is passed
                // along as its follow-up.
                o5.d_2.T(coroutineScope, sheetState, new ResetStateAction(callback, stateHolder, 1));
                return;
            default:
                o5.d_2.T(coroutineScope, sheetState, new ResetStateAction(callback, stateHolder, 2));
                return;
        }
    }
}
