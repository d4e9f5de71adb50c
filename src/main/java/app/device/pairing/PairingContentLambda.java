/*
 * Restart lambda that re-runs PairingScreens.pairingScreen with the title, back action, pairing
 * state, enabled flag and two actions captured at construction.
 */
package app.device.pairing;

import functions.ComposableFunction2;
import functions.OnClickAction;

import jvm.LambdaBase;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;

import screens.PairingScreens;

public final class PairingContentLambda extends LambdaBase implements ComposableFunction2 {
    public final String $title;
    public final OnClickAction $onBack;
    public final PairingState $pairingState;
    public final boolean $enabled;
    public final OnClickAction $onSelect;
    public final OnClickAction $onConfirm;
    /**
     * Change flags taken from the original call. They are reused on every restart, not read from
     * the invoke arguments.
     */
    public final int $$changed;

    public PairingContentLambda(String title, OnClickAction onBack, PairingState pairingState, boolean z, OnClickAction onSelect, OnClickAction onConfirm, int i) { super(2); this.$title = title; this.$onBack = onBack; this.$pairingState = pairingState; this.$enabled = z; this.$onSelect = onSelect; this.$onConfirm = onConfirm; this.$$changed = i; }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is set before updateChangedFlags. For example, a captured 0x30 becomes 0x31 before
        // it is passed through.
        PairingScreens.pairingScreen(this.$title, this.$onBack, this.$pairingState, this.$enabled, this.$onSelect, this.$onConfirm, composer, RecomposeFlags.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
