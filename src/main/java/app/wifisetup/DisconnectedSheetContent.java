/*
 * A three-argument composable lambda whose behaviour is chosen by the kind given to the
 * constructor. For kinds 0 and 1, invoke casts its first two arguments to an
 * AnimatedVisibilityScope and a Composer and hands them to animateSheetVisibility. That method
 * remembers one StateUpdater per stored MutableState and passes the three updaters to
 * AnimationComposables.animatedOptions for kind 0 or to
 * CancellableContinuationUtils.animatedToggles for kind 1. Any other kind lays out a primary
 * button in a ColumnScope, paired with a DismissSheetAction built from the three stored fields.
 * The fields are cast only when used, so the caller must pass objects that match the kind.
 */
package app.wifisetup;

import androidx.compose.foundation.layout.c_2;

import androidx.compose.animation.AnimatedVisibilityScope;

import base.Unit;

import com.garnelix.companion_app.R;

import app.base.AnimationComposables;
import composables.ResourceUtils;

import kotlinx.coroutines.CoroutineScope;

import functions.ComposableFunction3;
import functions.OnClickAction;

import internal.Intrinsics;
import internal.LambdaBase;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.ColumnScope;

import material.DismissSheetAction;
import androidx.compose.material3.SheetState;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import screens.CancellableContinuationUtils;


import setters.StateUpdater;

import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

/**
 * Kinds 0 (PEAP) and 1 (TLS) build the Wi-Fi details' credential fields in an AnimatedVisibility; any other kind
 * builds the button of the disconnected sheet. The three stored fields change type with kind.
 */
public final class DisconnectedSheetContent extends LambdaBase implements ComposableFunction3 {
    /**
     * Selects the branch in both invoke and animateSheetVisibility: kinds 0 and 1 take the same
     * path in invoke and only split inside animateSheetVisibility.
     */
    public final int kind;
    /**
     * Kind 0: the phase 2, identity and password states; kind 1: the certificate, certificate password and
     * identity states; the sheet button: its CoroutineScope, SheetState and acknowledge action.
     */
    public final Object connectionState;
    /**
     * Cast to MutableState by animateSheetVisibility and to SheetState by the button branch, so a
     * value of the wrong type for the kind throws ClassCastException on first use.
     */
    public final Object sheetState;
    public final Object onAcknowledge;

    /**
     * The arguments are stored unchecked, and kind comes last. super(3) declares the arity that
     * matches invoke's three parameters.
     */
    public DisconnectedSheetContent(Object connectionState, Object sheetState, Object onAcknowledge, int kind) {
        super(3);
        this.kind = kind;
        this.connectionState = connectionState;
        this.sheetState = sheetState;
        this.onAcknowledge = onAcknowledge;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object _res) {
        switch (kind) {
            case 0: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p0;
                Composer composer = (Composer) p1;
                ((Number) _res).intValue();
                animateSheetVisibility(scope, composer);
                break;
            }

            case 1: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p0;
                Composer composer = (Composer) p1;
                ((Number) _res).intValue();
                animateSheetVisibility(scope, composer);
                break;
            }

            default:
                ColumnScope column = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                // Changed bits from the caller, tested below to decide whether this group may be
                // skipped.
                int bits = ((Number) _res).intValue();
                // Fails fast if the column receiver is null, before any composer work begins.
                Intrinsics.checkNotNullParameter(column, "$this$LogiBottomSheetContent");
                // Skipping needs both the masked bits to equal 16 and the composer to report
                // skipping. Otherwise the button is emitted again.
                if ((bits & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier modifier = c_2.o(c_2.m(ModifierCompanion.instance, 12, 0.0f, 2), 0.0f, 32, 0.0f, 0.0f, 13);
                OnClickAction onAcknowledge = (OnClickAction) this.onAcknowledge;
                SheetState sheetState = (SheetState) this.sheetState;
                // The label comes from a string resource. connectionState is cast to
                // CoroutineScope here, so for this kind it must hold a scope rather than a
                // MutableState.
                AnimationComposables.primaryButton(ResourceUtils.stringResource(R.string.connection_observer_screen_disconnected_acknowledge_button, composer),
                        new DismissSheetAction((CoroutineScope) this.connectionState, sheetState, onAcknowledge), modifier, 0L, composer, 384, 8);
                break;

        }
        // Every branch returns Unit, including the ones that only delegate.
        return Unit.INSTANCE;
    }

    /**
     * Both branches remember one updater per field state, in the fields' order (kind 0: phase 2, identity, password).
     * The remembered slots are read in order, so reordering or adding a call shifts every slot
     * after it.
     */
    public final void animateSheetVisibility(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer) {
        // Sentinel that rememberedValue returns when a slot has not been filled yet, marking the
        // first composition.
        Object empty = ComposerCompanion.empty;
        switch (kind) {

            case 0: {
                Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                MutableState connectionState = (MutableState) this.connectionState;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // changed is called before rememberedValue for each slot. A new updater is made
                // only if the state instance differs from the last composition or the slot is
                // empty. For example, on first composition the empty sentinel triggers creation;
                // on a later pass with the same state the stored updater is reused.
                boolean enterChanged = composerImpl.changed(connectionState);
                Object enter = composerImpl.rememberedValue();
                if (enterChanged || enter == empty) {
                    enter = new StateUpdater(connectionState, 7);
                    composerImpl.updateRememberedValue(enter);
                }
                Function1 enterFunc = (Function1) enter;
                MutableState sheetState = (MutableState) this.sheetState;
                boolean exitChanged = composerImpl.changed(sheetState);
                Object exit = composerImpl.rememberedValue();
                if (exitChanged || exit == empty) {
                    exit = new StateUpdater(sheetState, 8);
                    composerImpl.updateRememberedValue(exit);
                }
                Function1 exitFunc = (Function1) exit;
                MutableState acknowledgeState = (MutableState) this.onAcknowledge;
                boolean acknowledgeChanged = composerImpl.changed(acknowledgeState);
                Object acknowledge = composerImpl.rememberedValue();
                if (acknowledgeChanged || acknowledge == empty) {
                    acknowledge = new StateUpdater(acknowledgeState, 9);
                    composerImpl.updateRememberedValue(acknowledge);
                }
                // The three remembered updaters are passed in field order, with 0 as the final
                // argument.
                AnimationComposables.animatedOptions(enterFunc, exitFunc, (Function1) acknowledge, composerImpl, 0);
                return;
            } // end of case 0

            // invoke only reaches this branch with kind 1, because it calls this method for kinds
            // 0 and 1 alone.
            default: {
                Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                MutableState connectionState = (MutableState) this.connectionState;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean enterChanged = composerImpl.changed(connectionState);
                Object enter = composerImpl.rememberedValue();
                if (enterChanged || enter == empty) {
                    enter = new StateUpdater(connectionState, 10);
                    composerImpl.updateRememberedValue(enter);
                }
                Function1 enterFunc = (Function1) enter;
                MutableState sheetState = (MutableState) this.sheetState;
                boolean exitChanged = composerImpl.changed(sheetState);
                Object exit = composerImpl.rememberedValue();
                if (exitChanged || exit == empty) {
                    exit = new StateUpdater(sheetState, 11);
                    composerImpl.updateRememberedValue(exit);
                }
                Function1 exitFunc = (Function1) exit;
                MutableState acknowledgeState = (MutableState) this.onAcknowledge;
                boolean acknowledgeChanged = composerImpl.changed(acknowledgeState);
                Object acknowledge = composerImpl.rememberedValue();
                if (acknowledgeChanged || acknowledge == empty) {
                    acknowledge = new StateUpdater(acknowledgeState, 12);
                    composerImpl.updateRememberedValue(acknowledge);
                }
                // Same remembering pattern as kind 0, but the updaters go to the toggles
                // composable instead of the options one.
                CancellableContinuationUtils.animatedToggles(enterFunc, exitFunc, (Function1) acknowledge, composerImpl, 0);
                return;
            } // end of default case

        } // end of switch statement

    } // closing the animateSheetVisibility method
} // end of class
