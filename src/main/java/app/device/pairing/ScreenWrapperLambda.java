/*
 * Restart lambda that recomposes PairingScreens.deviceSetupScreen with the captured title,
 * subtitle, three actions and PairingViewModel, plus the captured change and default flags. The
 * Object invoke unboxes the flags and hands off to the typed invoke, which makes the call.
 */
package app.device.pairing;

import functions.ComposableFunction2;
import functions.OnClickAction;

import jvm.LambdaBase;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;

import screens.PairingScreens;

public final class ScreenWrapperLambda extends LambdaBase implements ComposableFunction2 {
    /**
     * In both switches, every value of variant leads to the same deviceSetupScreen call.
     */
    public final int variant;
    public final String $title;
    public final String $subtitle$inlined;
    public final OnClickAction $firstAction;
    public final OnClickAction $secondAction;
    public final OnClickAction $thirdAction;
    public final PairingViewModel $pairingState;
    public final int $$changed;
    /**
     * The default mask is passed unchanged. $$changed instead gets bit 1 set and goes through
     * updateChangedFlags.
     */
    public final int $$default;

    public ScreenWrapperLambda(String title, String subtitle, OnClickAction firstAction, OnClickAction secondAction, OnClickAction thirdAction, PairingViewModel pairingState, int i, int i2, int i3) { super(2); this.variant = i3; this.$title = title; this.$subtitle$inlined = subtitle; this.$firstAction = firstAction; this.$secondAction = secondAction; this.$thirdAction = thirdAction; this.$pairingState = pairingState; this.$$changed = i; this.$$default = i2; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * Flags come from the captured $$changed, not from changed. For example, 0x4 becomes 0x5
     * before updateChangedFlags.
     */
    public final void invoke(Composer composer, int changed) {
        int variant = this.variant;
        int changedFlags = this.$$changed;
        switch (variant) {
            case 0:
                PairingScreens.deviceSetupScreen($title, $subtitle$inlined, $firstAction, $secondAction, $thirdAction, $pairingState, composer, RecomposeFlags.updateChangedFlags(changedFlags | 1), $$default);
                return;
            default:
                PairingScreens.deviceSetupScreen($title, $subtitle$inlined, $firstAction, $secondAction, $thirdAction, $pairingState, composer, RecomposeFlags.updateChangedFlags(changedFlags | 1), $$default);
                return;
        }
    }
}
