/*
 * No-argument lambda that clears a loading flag and then runs a wrapped action. Every variant
 * value, including any outside 0 to 2, takes the same path: invoke calls invokeAction and returns
 * Unit.a.
 */
package app.devices;

import kotlin.jvm.functions.Function0;

import gb.Lambda;

import androidx.compose.runtime.MutableState;

import ta.Unit;

/**
 * Sets the loading state to false, then runs the wrapped action.
 */
public final class ResetStateAction extends Lambda implements Function0 {
    /**
     * Selects a switch branch, but all branches behave alike, so any int is accepted.
     */
    public final int variant;
    public final Function0 action;
    public final MutableState loading;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                invokeAction();
                return Unit.a;
            case 1:
                invokeAction();
                return Unit.a;
            case 2:
                invokeAction();
                return Unit.a;
            default:
                invokeAction();
                return Unit.a;
        }
    }

    public final void invokeAction() {
        switch (variant) {
            case 0: {
                // The flag is cleared before the action runs, so the action already sees loading
                // as false; if the action throws, the flag stays false.
                this.loading.setValue(Boolean.FALSE);
                this.action.invoke();
            }
            break;
            case 1: {
                this.loading.setValue(Boolean.FALSE);
                this.action.invoke();
            }
            break;
            case 2: {
                this.loading.setValue(Boolean.FALSE);
                this.action.invoke();
            }
            break;
            default: {
                this.loading.setValue(Boolean.FALSE);
                this.action.invoke();
            }
        }
    }

    public ResetStateAction(Function0 action, MutableState loading, int variant) {
        super(0);
        this.variant = variant;
        this.action = action;
        this.loading = loading;
    }
}
