/*
 * Renders one of three screen bodies as a Compose content lambda with a ColumnScope receiver, and
 * kind decides which. Each kind reuses the three untyped fields for different objects. Kind 0
 * draws the settings state: a loading view, an error view built around the view model, or the
 * loaded settings with a remembered click callback. Kind 1 lists saved profiles from a
 * BraveBexViewModel and drives two modal bottom sheets through remembered booleans and a
 * selected-profile state. Other kinds watch a WifiConnectionController's state, run an effect on
 * each change and lay out the connection content with ConstraintLayout.
 */
package app.settings;

import a0.StateCallback;

import app.setup.BottomSheetContentLambda;
import app.setup.ProfileSheetLambda;
import app.setup.SemanticsLambda;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.lifecycle.LifecycleComposables;
import androidx.lifecycle.ViewModel;


import com.garnelix.common_utils.data.WebConfigSettings;
import com.garnelix.common_utils.data.BraveBexStorage;

import app.bravebex.BraveBexViewModel;

import app.wifi.setup.ConnectionState;
import app.wifi.setup.WifiConnectionController;
import app.wifi.setup.WifiTransferThenLna;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;

import kotlin.jvm.internal.Intrinsics;
import gb.LambdaBase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import i0.RuntimeHelpers;
import androidx.compose.runtime.SnapshotMutationPolicy;


import app.theme.PaletteLocal;

import kotlin.jvm.functions.Function1;

import app.base.AnimationComposables;
import app.base.PageKt;

import androidx.compose.ui.layout.MeasurePolicy;

import q.CallbackCache;
import q.ProfileActionLambda;

import q0.ComposableLambdas;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import analytics.client.ConstraintLayoutHelpers;

import app.diagnostics.DiagnosticsTask;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import x.ProfilesContentLambda;

import x1.SemanticsModifiers;

import kotlinx.coroutines.CoroutineScope;
import xd.SheetComposables;

public final class ScreenContent extends LambdaBase implements Function3 {
    /**
     * Kind 0: the Function0 click action for loaded settings; kind 1: the device serial String;
     * other kinds: a Function0 passed to the connection effect.
     */
    public final Object callback;
    /**
     * Changed flags from the caller. Only kind 1 reads them, when it builds the flags for the
     * profile list.
     */
    public final int changed;
    /**
     * Kind 0: the ProfilesViewModel used by the error view; kind 1: the Function1 profile
     * callback; other kinds: a second Function0 for the connection effect.
     */
    public final Object onProfileSelected;
    /**
     * Kind 0: a ScreenState; kind 1: a BraveBexViewModel; other kinds: a WifiConnectionController.
     */
    public final Object source;
    // 0: settings screen state, 1: saved profiles list, otherwise the connection flow
    public final int kind;

    public ScreenContent(ViewModel viewModel, Object callback, Object selectionCallback, int changed, int kind) {
        // Arity three: column scope receiver, composer and flags. Callers must pass objects
        // matching the slot types for the chosen kind, because renderScreen casts them without
        // checks.
        super(3);
        this.kind = kind;
        this.source = viewModel;
        this.callback = callback;
        this.onProfileSelected = selectionCallback;
        this.changed = changed;
    }

    public ScreenContent(ScreenState screenState, Function0 onClickAction, int changed, ProfilesViewModel profilesViewModel) {
        // Fixes kind 0 and stores the view model in the onProfileSelected slot, where the error
        // branch expects it.
        super(3);
        this.kind = 0;
        this.source = screenState;
        this.callback = onClickAction;
        this.onProfileSelected = profilesViewModel;
        this.changed = changed;
    }

    public final void renderScreen(ColumnScope screenScope, Composer composer, int flags) {
        // Sentinel returned by rememberedValue for a slot that holds nothing yet. Every remember
        // block below compares against it, so each value is created only on first composition.
        Object composerEmpty = Composer.Companion.getEmpty();
        // With structural equality, setting a state to an equal value does not cause
        // recomposition.
        SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        Object onProfileSelected = this.onProfileSelected;
        Object callback = this.callback;
        Object source = this.source;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(screenScope, "$this$LogiScreen");
                // Every branch starts with the same check. When the masked flags say the inputs
                // are unchanged and the composer is skipping, the whole body is skipped and the
                // previous output is kept.
                if ((flags & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ScreenState screenState = (ScreenState) source;
                if (screenState instanceof LoadingState) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each state gets its own replaceable group with a distinct key. Switching
                    // from loading to error or loaded then replaces those slots instead of
                    // misreading them.
                    composerImpl.startReplaceableGroup(-1223204870);
                    PageKt.renderLoading(composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                } else if (screenState instanceof ErrorState) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1223204810);
                    // The error view receives a DiagnosticsTask built around the view model.
                    PageKt.renderError(new DiagnosticsTask(16, (ProfilesViewModel) onProfileSelected), composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                } else if (screenState instanceof LoadedState) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1223204681);
                    WebConfigSettings webConfigSettings = ((LoadedState) screenState).settings;
                    Function0 onClickAction = (Function0) callback;
                    // The click callback is rebuilt through CallbackCache only when the action
                    // object changed or nothing is remembered yet; otherwise the remembered one is
                    // reused.
                    boolean actionChanged = composerImpl.changed(onClickAction);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (actionChanged || rememberedAction == composerEmpty) {
                        rememberedAction = CallbackCache.rememberCallback(onClickAction, 22, composerImpl);
                    }
                    PageKt.renderLoaded(webConfigSettings, (Function0) rememberedAction, composerImpl, WebConfigSettings.$stable);
                    composerImpl.endReplaceableGroup();
                } else {
                    // Any other ScreenState subclass still opens and closes an empty group, so the
                    // group structure has the same shape across states.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1223204573);
                    composerImpl.endReplaceableGroup();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(screenScope, "$this$LogiScreen");
                if ((flags & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Remembers a coroutine scope bound to this composition. The canceller holder
                // cancels it when the composition is left, so work launched from the sheets ends
                // with the screen.
                Object scopeHolder = composerImpl.rememberedValue();
                if (scopeHolder == composerEmpty) {
                    CoroutineScope effectContext = RuntimeHelpers.createEffectContext(composerImpl);
                    CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(effectContext);
                    composerImpl.updateRememberedValue(canceller);
                    scopeHolder = canceller;
                }
                CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
                // The remembered slots below are read by position. These rememberedValue calls
                // must run in the same order on every composition; reordering or skipping one
                // would hand a call another slot's value.
                Object profileSheetState = composerImpl.rememberedValue();
                if (profileSheetState == composerEmpty) {
                    // Both sheet flags start false, so no sheet shows on first composition.
                    profileSheetState = AnimationComposables.mutableStateOf(Boolean.FALSE, policy);
                    composerImpl.updateRememberedValue(profileSheetState);
                }
                MutableState profileSheetVisible = (MutableState) profileSheetState;
                Object secondSheetState = composerImpl.rememberedValue();
                if (secondSheetState == composerEmpty) {
                    secondSheetState = AnimationComposables.mutableStateOf(Boolean.FALSE, policy);
                    composerImpl.updateRememberedValue(secondSheetState);
                }
                MutableState secondSheetVisible = (MutableState) secondSheetState;
                // Each modal sheet gets its own SheetState, remembered through the composer.
                SheetState profileSheet = SheetComposables.rememberSheetState(true, null, composerImpl, 6, 2);
                SheetState secondSheet = SheetComposables.rememberSheetState(true, null, composerImpl, 6, 2);
                Object selectedProfileState = composerImpl.rememberedValue();
                if (selectedProfileState == composerEmpty) {
                    // Starts null. The click handler and both sheet contents receive this same
                    // state object.
                    selectedProfileState = AnimationComposables.mutableStateOf(null, policy);
                    composerImpl.updateRememberedValue(selectedProfileState);
                }
                MutableState selectedProfile = (MutableState) selectedProfileState;
                BraveBexViewModel prefs = (BraveBexViewModel) source;
                // Collecting the view model's profiles flow as state makes this body recompose
                // whenever a new BraveBexStorage is emitted.
                BraveBexStorage profilesStorage = (BraveBexStorage) AnimationComposables.collectAsState(prefs.profiles, composerImpl).getValue();
                // An empty profile list shows the empty view instead of the list. The two branches
                // use distinct group keys.
                if (profilesStorage.getProfiles().isEmpty()) {
                    composerImpl.startReplaceableGroup(-2133238323);
                    LifecycleComposables.renderEmptyProfiles(composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-2133238266);
                    // The click handler depends on the serial, the callback and the two states, so
                    // it is rebuilt when any of the four reports a change.
                    Object[] keys = new Object[4];
                    String deviceSerial = (String) callback;
                    keys[0] = deviceSerial;
                    Function1 function = (Function1) onProfileSelected;
                    keys[1] = function;
                    keys[2] = selectedProfile;
                    keys[3] = profileSheetVisible;
                    boolean anyChanged = false;
                    for (int index = 0; index < 4; index++) {
                        // The non-short-circuit |= calls changed for every key on each pass, which
                        // keeps the composer's slot reads in step even after one key has already
                        // changed.
                        anyChanged |= composerImpl.changed(keys[index]);
                    }
                    Object onProfileClick = composerImpl.rememberedValue();
                    if (anyChanged || onProfileClick == composerEmpty) {
                        onProfileClick = new ProfileActionLambda(deviceSerial, function, selectedProfile, profileSheetVisible);
                        composerImpl.updateRememberedValue(onProfileClick);
                    }
                    // The flags keep the captured changed value masked by 0xe and add
                    // BraveBexStorage's stability shifted left by three.
                    LifecycleComposables.renderProfileList(deviceSerial, profilesStorage, (Function1) onProfileClick, composerImpl, this.changed & 0xe | BraveBexStorage.$stable << 3);
                    composerImpl.endReplaceableGroup();
                }
                // The conditional sheet sits inside a group that is always opened, so showing or
                // hiding it does not shift the slots of what follows.
                composerImpl.startReplaceableGroup(-2133237716);
                if ((Boolean) profileSheetVisible.getValue()) {
                    // The theme's primary accent colour is passed to the sheet.
                    long primaryColor = PaletteLocal.getCustomColors(composerImpl).themeAccentPrimary;
                    boolean visibleChanged = composerImpl.changed(profileSheetVisible);
                    Object onDismiss = composerImpl.rememberedValue();
                    // The dismiss callback is rebuilt only when the visibility state object
                    // reports a change.
                    if (visibleChanged || onDismiss == composerEmpty) {
                        onDismiss = new StateCallback(profileSheetVisible, 8);
                        composerImpl.updateRememberedValue(onDismiss);
                    }
                    // The sheet content receives the view model, the selected profile, the scope,
                    // this sheet's state and both visibility flags.
                    SheetComposables.modalBottomSheet((Function0) onDismiss, null, profileSheet, 0.0f, null, primaryColor, 0L, 0.0f, 0L, null, null, null,
                            ComposableLambdas.composableLambda(composerImpl, -267328987, new ProfileSheetLambda(prefs, selectedProfile, coroutineScope, profileSheet, profileSheetVisible, secondSheetVisible)), composerImpl, 0, 384, 4058);
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(-2133237100);
                // The second sheet follows the same pattern, driven by secondSheetVisible and its
                // own SheetState.
                if ((Boolean) secondSheetVisible.getValue()) {
                    long primaryColor = PaletteLocal.getCustomColors(composerImpl).themeAccentPrimary;
                    boolean visibleChanged = composerImpl.changed(secondSheetVisible);
                    Object onDismiss = composerImpl.rememberedValue();
                    if (visibleChanged || onDismiss == composerEmpty) {
                        onDismiss = new StateCallback(secondSheetVisible, 12);
                        composerImpl.updateRememberedValue(onDismiss);
                    }
                    SheetComposables.modalBottomSheet((Function0) onDismiss, null, secondSheet, 0.0f, null, primaryColor, 0L, 0.0f, 0L, null, null, null,
                            ComposableLambdas.composableLambda(composerImpl, 950950630, new BottomSheetContentLambda(selectedProfile, coroutineScope, secondSheet, prefs, secondSheetVisible, 2)), composerImpl, 0, 384, 4058);
                }
                composerImpl.endReplaceableGroup();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(screenScope, "$this$LogiScreen");
                if ((flags & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Reading the controller's stateStore as state recomposes this body on each new
                // ConnectionState.
                ConnectionState connectionState = (ConnectionState) AnimationComposables.collectAsState(((WifiConnectionController) source).stateStore, composer).getValue();
                Function0 onClickAction2 = (Function0) callback;
                Function0 onClickAction3 = (Function0) onProfileSelected;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Uses | rather than || so changed runs for all three values on every pass.
                boolean anyChanged = composerImpl.changed(connectionState) | composerImpl.changed(onClickAction2) | composerImpl.changed(onClickAction3);
                Object effect = composerImpl.rememberedValue();
                if (anyChanged || effect == composerEmpty) {
                    // The effect lambda is rebuilt when the connection state or either callback
                    // changes.
                    effect = new WifiTransferThenLna(connectionState, onClickAction2, onClickAction3, null);
                    composerImpl.updateRememberedValue(effect);
                }
                // connectionState is passed as the effect's key, so a new state starts the effect
                // again with the rebuilt lambda.
                RuntimeHelpers.launchedEffect(connectionState, (Function2) effect, composerImpl);
                // The layout fills all available space.
                Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // The groups below remember three values, always in this order: a measurer built
                // from the current density, the constraint scope, and a remeasure flag starting
                // false. All three feed rememberMeasurePolicy.
                composerImpl.startReplaceableGroup(-270267587);
                composerImpl.startReplaceableGroup(-3687241);
                Object layoutScopeValue = composerImpl.rememberedValue();
                if (layoutScopeValue == composerEmpty) {
                    // Density is read once, when the measurer is first created.
                    layoutScopeValue = new Measurer(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity().getCurrent(composerImpl, 0));
                    composerImpl.updateRememberedValue(layoutScopeValue);
                }
                composerImpl.endReplaceableGroup();
                Measurer constraintLayoutScope = (Measurer) layoutScopeValue;
                composerImpl.startReplaceableGroup(-3687241);
                Object layoutStateValue = composerImpl.rememberedValue();
                if (layoutStateValue == composerEmpty) {
                    layoutStateValue = new ConstraintLayoutScope();
                    composerImpl.updateRememberedValue(layoutStateValue);
                }
                composerImpl.endReplaceableGroup();
                ConstraintLayoutScope constraintLayoutState = (ConstraintLayoutScope) layoutStateValue;
                composerImpl.startReplaceableGroup(-3687241);
                Object remeasureValue = composerImpl.rememberedValue();
                if (remeasureValue == composerEmpty) {
                    remeasureValue = AnimationComposables.mutableStateOf(Boolean.FALSE, policy);
                    composerImpl.updateRememberedValue(remeasureValue);
                }
                composerImpl.endReplaceableGroup();
                Pair rememberMeasurePolicy = ConstraintLayoutHelpers.rememberMeasurePolicy(constraintLayoutState, (MutableState) remeasureValue, constraintLayoutScope, composerImpl);
                MeasurePolicy measurePolicy = (MeasurePolicy) rememberMeasurePolicy.getFirst();
                // The semantics lambda gets the measurer. The content lambda gets the scope, this
                // second pair item and the current connection state.
                Function0 onHelpersChanged = (Function0) rememberMeasurePolicy.getSecond();
                LayoutKt.MultiMeasureLayout(SemanticsModifiers.semantics(fillElement, false, new SemanticsLambda(constraintLayoutScope, 3)), ComposableLambdas.composableLambda(composerImpl, -819894182, new ProfilesContentLambda(constraintLayoutState, onHelpersChanged, connectionState)), measurePolicy, composerImpl, 48, 0);
                composerImpl.endReplaceableGroup();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object flags) {
        // All kinds take the same path: unbox the flags and run renderScreen, which switches on
        // kind itself. The result is always Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderScreen((ColumnScope) receiver, (Composer) composer, ((Number) flags).intValue());
                return unit;
            case 1:
                renderScreen((ColumnScope) receiver, (Composer) composer, ((Number) flags).intValue());
                return unit;
            default:
                renderScreen((ColumnScope) receiver, (Composer) composer, ((Number) flags).intValue());
                return unit;
        }
    }
}
