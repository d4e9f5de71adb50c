/*
 * Composable column content for a Wi-Fi setup screen, driven by the view model's uiState flow.
 * Each pass collects the current ConnectionState, launches an effect keyed on it, and renders
 * idle, loading, success or error content for the four known states. Three separate MutableState
 * flags then decide whether each of three modal bottom sheets is shown. Each sheet has its own
 * remembered dismiss action built from its flag, and its body receives the captured coroutine
 * scope, sheet state and callbacks.
 */
package app.setup;

import common.BottomSheets;
import kotlinx.coroutines.CoroutineScope;

import lang.Unit;

import layout.DiscoveryController;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.MutableState;

/**
 * Captures every input once, at construction; invoke reads these final fields on each pass.
 */
public final class SetupContent extends internal.LambdaBase implements functions.ComposableFunction3 {
    public final WiFiSetupViewModel $viewModel;
    public final boolean $isVisible;
    public final functions.OnClickAction $onNavigate;
    public final MutableState $showLocationBottomSheet;
    public final MutableState $showBottomSheet;
    public final SheetState $bottomSheetModifier;
    public final SheetState $locationBottomSheetModifier;
    public final MutableState $showProfileErrorSheet;
    public final SheetState $profileErrorSheetModifier;
    /**
     * Coroutine scope handed to all three sheet bodies.
     */
    public final CoroutineScope $this_AnimatedVisibility;
    public final functions.OnClickAction $onOpenSettings;
    /**
     * Passed only to the profile error sheet.
     */
    public final String $ssid;

    public SetupContent(WiFiSetupViewModel wiFiSetupViewModel, boolean isVisible, functions.OnClickAction onClickAction,
            MutableState mutableState, MutableState mutableState2, SheetState sheetState, SheetState sheetState2,
            MutableState mutableState3, SheetState sheetState3, CoroutineScope coroutineScope,
            functions.OnClickAction onClickAction2, String string) {
        super(3);
        $viewModel = wiFiSetupViewModel;
        $isVisible = isVisible;
        $onNavigate = onClickAction;
        $showLocationBottomSheet = mutableState;
        $showBottomSheet = mutableState2;
        $bottomSheetModifier = sheetState;
        $locationBottomSheetModifier = sheetState2;
        $showProfileErrorSheet = mutableState3;
        $profileErrorSheetModifier = sheetState3;
        $this_AnimatedVisibility = coroutineScope;
        $onOpenSettings = onClickAction2;
        $ssid = string;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        int changedFlags = ((Number) object3).intValue();
        internal.Intrinsics.checkNotNullParameter(columnScope, "$this$LogiScreen");
        // Assigned inside the condition only when the flag test passes, because && short-circuits.
        androidx.compose.runtime.ComposerImpl skippingComposer;
        // skip recomposition when nothing changed
        if ((changedFlags & 0x51) == 16 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // The four keys for the connection effect are the collected state, visibility, the
            // navigate callback and the location sheet flag.
            Object[] keys = new Object[4];
            WiFiSetupViewModel viewModel = this.$viewModel;
            ConnectionState state = (ConnectionState) app.base.AnimationComposables.collectAsState(viewModel.uiState, composer).getValue();
            keys[0] = state;
            keys[1] = this.$isVisible;
            functions.OnClickAction onNavigate = this.$onNavigate;
            keys[2] = onNavigate;
            MutableState showLocationBottomSheet = $showLocationBottomSheet;
            keys[3] = showLocationBottomSheet;
            boolean isVisible = this.$isVisible;
            boolean invalid = false;
            // With |= the changed call runs for all four keys on every pass, and any one change
            // marks the remembered effect as stale.
            for (int i = 0; i < 4; i++) {
                Object key = keys[i];
                invalid |= ((androidx.compose.runtime.ComposerImpl) composer).changed(key);
            }
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            Object effect = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || effect == empty) {
                // A new ConnectionEffect captures the current values; an unchanged key set reuses
                // the remembered one.
                composerImpl.updateRememberedValue(effect = new ConnectionEffect(state, isVisible, onNavigate, showLocationBottomSheet, null));
            }
            // The launch is keyed only on state, while the effect object is also rebuilt when
            // visibility, the callback or the location flag changes.
            runtime.EffectsKt.launchedEffect(state, (functions.ComposableFunction2) effect, composerImpl);
            // One branch runs per pass, each in a replace group with its own key, so a state
            // change swaps the previous content. A state other than these four produces an empty
            // group.
            if (internal.Intrinsics.areEqual(state, IdleState.INSTANCE)) {
                composerImpl.startReplaceGroup(-803313730);
                // Idle content gets a view-model action built with 0; the error status below gets
                // one built with 1.
                app.base.AnimationComposables.idleContent(new ViewModelLaunchLambda(viewModel, 0), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (internal.Intrinsics.areEqual(state, LoadingState.INSTANCE)) {
                composerImpl.startReplaceGroup(-803313606);
                app.base.AnimationComposables.statusContent(widgets.StatusType.LOADING, null, composerImpl, 6, 2);
                composerImpl.endReplaceGroup();
            } else if (internal.Intrinsics.areEqual(state, SuccessState.INSTANCE)) {
                composerImpl.startReplaceGroup(-803313523);
                app.base.AnimationComposables.statusContent(widgets.StatusType.SUCCESS, null, composerImpl, 6, 2);
                composerImpl.endReplaceGroup();
            } else if (internal.Intrinsics.areEqual(state, ErrorState.INSTANCE)) {
                composerImpl.startReplaceGroup(-803313442);
                app.base.AnimationComposables.statusContent(widgets.StatusType.ERROR, new ViewModelLaunchLambda(viewModel, 1), composerImpl, 6, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-803313323);
                composerImpl.endReplaceGroup();
            }
            // Each sheet gets a replace group whether or not it is shown, so the group structure
            // stays the same across passes.
            composerImpl.startReplaceGroup(-803313309);
            MutableState showBottomSheet = $showBottomSheet;
            // The sheet is shown while the flag is true. Its dismiss action wraps the same flag
            // and is rebuilt only when that state object changes or the slot is empty.
            if ((Boolean) showBottomSheet.getValue()) {
                long containerColor = app.theme.PaletteLocal.getCustomColors(composerImpl).backgroundA;
                boolean stateChanged = composerImpl.changed(showBottomSheet);
                Object dismiss = composerImpl.rememberedValue();
                if (stateChanged || dismiss == empty) {
                    dismiss = new dialogs.DismissAction(showBottomSheet, 3);
                    composerImpl.updateRememberedValue(dismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismiss;
                SheetState sheetState;
                SheetState contentSheetState = sheetState = this.$bottomSheetModifier;
                // The body is a composable lambda under its own key, built from the scope, this
                // sheet's state, the view model, the settings callback and this sheet's flag.
                BottomSheets.modalBottomSheet(onDismiss, null, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null, null,
                        lambdas.ComposableLambdas.create(composerImpl, -1468085473, new BottomSheetContentLambda($this_AnimatedVisibility, contentSheetState, this.$viewModel, $onOpenSettings, $showBottomSheet, 0)), composerImpl, 0, 384, 4058);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-803312305);
            MutableState locationSheetVisible = $showLocationBottomSheet;
            if ((Boolean) locationSheetVisible.getValue()) {
                long containerColor = app.theme.PaletteLocal.getCustomColors(composerImpl).backgroundA;
                boolean stateChanged = composerImpl.changed(locationSheetVisible);
                Object dismiss = composerImpl.rememberedValue();
                if (stateChanged || dismiss == empty) {
                    dismiss = new dialogs.DismissAction(locationSheetVisible, 5);
                    composerImpl.updateRememberedValue(dismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismiss;
                SheetState sheetState;
                SheetState contentSheetState = sheetState = $locationBottomSheetModifier;
                // Unlike the first sheet, this body receives the location flag, the profile error
                // flag and the navigate callback, and not the view model.
                BottomSheets.modalBottomSheet(onDismiss, null, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null, null,
                        lambdas.ComposableLambdas.create(composerImpl, 883296790, new BottomSheetContentLambda($this_AnimatedVisibility, contentSheetState, $showLocationBottomSheet, this.$showProfileErrorSheet, this.$onNavigate)), composerImpl, 0, 384, 4058);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-803311301);
            MutableState showProfileErrorSheet = this.$showProfileErrorSheet;
            // Like the two sheets above, this one is wrapped in its own replace group.
            if ((Boolean) showProfileErrorSheet.getValue()) {
                long containerColor = app.theme.PaletteLocal.getCustomColors(composerImpl).backgroundA;
                boolean stateChanged = composerImpl.changed(showProfileErrorSheet);
                Object dismiss = composerImpl.rememberedValue();
                if (stateChanged || dismiss == empty) {
                    dismiss = new dialogs.DismissAction(showProfileErrorSheet, 6);
                    composerImpl.updateRememberedValue(dismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismiss;
                SheetState sheetState;
                SheetState contentSheetState = sheetState = this.$profileErrorSheetModifier;
                // The profile error body also receives the SSID and the view model.
                BottomSheets.modalBottomSheet(onDismiss, null, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null, null,
                        lambdas.ComposableLambdas.create(composerImpl, 315324567, new ProfileSheetLambda($ssid, $this_AnimatedVisibility, contentSheetState, this.$onNavigate, this.$showProfileErrorSheet, this.$viewModel)), composerImpl, 0, 384, 4058);
            }
            composerImpl.endReplaceGroup();
        }
        // Returned both when the body is skipped and after rendering.
        return Unit.INSTANCE;
    }
}
