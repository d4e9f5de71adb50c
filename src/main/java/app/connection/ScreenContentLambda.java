/*
 * Captures the arguments of one of five composable calls so the call can be replayed later as a
 * two-argument composable function. Each constructor fixes kind to a value from 0 to 4 and spreads
 * its arguments over the shared slots first to fifth and flag in its own order. The generic invoke
 * unboxes the changed int and calls the typed invoke. The typed invoke casts the slots back
 * according to kind and forwards them with the captured flag words.
 */
package app.connection;

import com.garnelix.common_utils.data.WiFiModel;

import app.base.AnimationComposables;
import composables.VisibilityComposables;

import controls.ControlComposables;
import controls.ControlInput;
import controls.ControlState;

import core.Unit;

import functions.ComposableFunction2;
import functions.ComposableFunction3;
import functions.OnClickAction;

import interaction.InteractionHolder;

import kotlin.jvm.functions.Function1;

import material.ComponentColors;

import runtime.ChangedFlags;
import runtime.Composer;

import screens.CancellableContinuationUtils;

import ui.UiModifier;

import app.setup.WiFiSetupViewModel;

public final class ScreenContentLambda extends jvmsupport.LambdaBase implements ComposableFunction2 {
    /**
     * Decides both how the slots were filled and which composable runs: 0 is animatedVisibility, 1
     * statusList, 2 labeledControl, 3 toggleRow, and 4 or any other value wifiNetworkItem.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Kind 3 slot layout: the toggle action goes in first, the colors in third, the interaction
     * holder in fourth and the trailing composable in fifth.
     */
    public ScreenContentLambda(OnClickAction onToggleChange, UiModifier modifier, boolean isLoading, ComponentColors content, InteractionHolder devicePreference, ComposableFunction2 focusRequester, int changedBits, int flags) {
        super(2);
        this.kind = 3;
        this.first = onToggleChange;
        this.second = modifier;
        this.flag = isLoading;
        this.third = content;
        this.fourth = devicePreference;
        this.fifth = focusRequester;
        this.changedBits = changedBits;
        this.defaultBits = flags;
    }

    /**
     * Kind 4 slot layout: the label goes in fourth, the model in second, the two connect actions
     * in first and third, and the view model in fifth; invoke reads them back from the same
     * positions.
     */
    public ScreenContentLambda(String label, WiFiModel model, boolean isSecure, OnClickAction onConnect, OnClickAction onConnectOnEnter, WiFiSetupViewModel viewModel, int changedBits, int flags) {
        super(2);
        this.kind = 4;
        this.fourth = label;
        this.second = model;
        this.flag = isSecure;
        this.first = onConnect;
        this.third = onConnectOnEnter;
        this.fifth = viewModel;
        this.changedBits = changedBits;
        this.defaultBits = flags;
    }

    /**
     * Kind 2 slot layout: the input goes in first, the confirm action in third, the label in
     * fourth and the progress content in fifth.
     */
    public ScreenContentLambda(String label, boolean hasBorder, ControlInput input, UiModifier modifier, ComposableFunction3 progress, OnClickAction onConfirm, int changedBits, int flags) {
        super(2);
        this.kind = 2;
        this.fourth = label;
        this.flag = hasBorder;
        this.first = input;
        this.second = modifier;
        this.fifth = progress;
        this.third = onConfirm;
        this.changedBits = changedBits;
        this.defaultBits = flags;
    }

    /**
     * Kind 1 slot layout: the state goes in first, the click action in third, the status callback
     * in fourth and the composable in fifth.
     */
    public ScreenContentLambda(ControlState uiState, OnClickAction onClick, Function1 onStatusChange, UiModifier modifier, boolean isLoading, ComposableFunction2 focusRequesters, int changedBits, int flags) {
        super(2);
        this.kind = 1;
        this.first = uiState;
        this.third = onClick;
        this.fourth = onStatusChange;
        this.second = modifier;
        this.flag = isLoading;
        this.fifth = focusRequesters;
        this.changedBits = changedBits;
        this.defaultBits = flags;
    }

    /**
     * Kind 0 slot layout: the show transition goes in first, the hide transition in third, the
     * name in fourth and the status content in fifth. Reordering any constructor requires changing
     * the matching casts in invoke too.
     */
    public ScreenContentLambda(boolean hasError, UiModifier modifier, ShowTransition deviceState, HideTransition imageState, String name, ComposableFunction3 statusContent, int changedBits, int flags) {
        super(2);
        this.kind = 0;
        this.flag = hasError;
        this.second = modifier;
        this.first = deviceState;
        this.third = imageState;
        this.fourth = name;
        this.fifth = statusContent;
        this.changedBits = changedBits;
        this.defaultBits = flags;
    }

    /**
     * Every branch does the same unboxing: arg1 must be a Composer and arg2 a Number, or the casts
     * fail; the result is always Unit.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                invoke((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 3:
                invoke((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Replays the captured call with the composer given here. The flags passed on are the captured
     * changedBits with bit 0 set, run through ChangedFlags.update, plus the captured defaultBits.
     */
    public final void invoke(Composer composer, int changed) {
        int kind = this.kind;
        int changedBits = this.changedBits;
        Object fifth = this.fifth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        Object fourth = this.fourth;
        switch (kind) {
            case 0:
                VisibilityComposables.animatedVisibility(flag, (UiModifier) second, (ShowTransition) first, (HideTransition) third, (String) fourth, (ComposableFunction3) fifth, composer, ChangedFlags.update(changedBits | 1), defaultBits);
                return;
            case 1:
                CancellableContinuationUtils.statusList((ControlState) first, (OnClickAction) third, (Function1) fourth, (UiModifier) second, flag, (ComposableFunction2) fifth, composer, ChangedFlags.update(changedBits | 1), defaultBits);
                return;
            case 2:
                ControlComposables.labeledControl((String) fourth, flag, (ControlInput) first, (UiModifier) second, (ComposableFunction3) fifth, (OnClickAction) third, composer, ChangedFlags.update(changedBits | 1), defaultBits);
                return;
            case 3:
                CancellableContinuationUtils.toggleRow((OnClickAction) first, (UiModifier) second, flag, (ComponentColors) third, (InteractionHolder) fourth, (ComposableFunction2) fifth, composer, ChangedFlags.update(changedBits | 1), defaultBits);
                return;
            default:
                AnimationComposables.wifiNetworkItem((String) fourth, (WiFiModel) second, flag, (OnClickAction) first, (OnClickAction) third, (WiFiSetupViewModel) fifth, composer, ChangedFlags.update(changedBits | 1), defaultBits);
                return;
        }
    }
}
