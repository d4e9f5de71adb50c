/*
 * Supplies the body of a modal bottom sheet in one of five forms chosen by index. Index 0 hands a
 * SheetConfirmAction for a WiFiSetupViewModel to nb.d0_2.k, index 1 hands a SheetSwapAction over
 * two state holders to o5.a_2.o, index 2 shows a profile name through h4.c_2.w, index 3 shows the
 * selected WifiNetworkListModel through p0_2.f, and any other index hands a SheetConfirmAction
 * built from a KeyguardSource and Context to h4.c_2.J. g unpacks the three untyped arguments and
 * calls renderContent, which casts selected and extra to the types that form needs. Every action
 * it builds shares the same coroutine scope and SheetState.
 */
package app.setup;

import android.content.Context;

import androidx.lifecycle.p0_2;

import app.device.KeyguardSource;
import app.modal.SheetSwapAction;
import app.sheet.SheetConfirmAction;
import app.wifi.selection.WifiPasswordSubmitHandler;
import bravebex.ProfileEditAction;
import app.bravebex.BraveBexViewModel;

import com.garnelix.common_utils.data.WiFiProfileModel;
import com.garnelix.common_utils.data.WifiNetworkListModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;

import gb.Intrinsics;
import gb.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import kotlinx.coroutines.CoroutineScope;

public class BottomSheetContentLambda extends Lambda implements fb.n_2 {
    /**
     * Untyped; its type depends on index: Function0 for 0 and 1, MutableState for 2, Function1 for
     * 3, Context otherwise. A wrong type fails with ClassCastException only when the content is
     * rendered.
     */
    public final Object extra;
    public final int index;
    /**
     * Indices 2 and 3 read it as the WiFiProfileModel or WifiNetworkListModel to show. The other
     * indices only pass it into the actions they build.
     */
    public final MutableState selectedState;
    /**
     * Cast to WiFiSetupViewModel for index 0, to MutableState for 1 and 3, to the profiles view
     * model for 2, and to KeyguardSource otherwise.
     */
    public final Object selected;
    public final CoroutineScope scope;
    public final SheetState sheetState;

    /**
     * One of three constructors that fill the same six fields. This one takes selectedState first
     * and lets the caller pick the index.
     */
    public BottomSheetContentLambda(MutableState selectedState, CoroutineScope coroutineScope, SheetState sheetState, Object selected, Object extra, int i) {
        super(3);
        this.index = i;
        this.selectedState = selectedState;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.selected = selected;
        this.extra = extra;
    }

    /**
     * Every branch does the same thing. The third argument must be a Number, whose int value
     * becomes the changed mask that renderContent tests.
     */
    @Override
    public final Object g(Object receiver, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                renderContent((ColumnScope) receiver, (Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderContent((ColumnScope) receiver, (Composer) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                renderContent((ColumnScope) receiver, (Composer) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                renderContent((ColumnScope) receiver, (Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((ColumnScope) receiver, (Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * Every branch first checks that sheetScope is not null, then may return early through
     * skipToGroupEnd. Otherwise it makes exactly one call, passing composer and 0, except index 3,
     * which passes WifiNetworkListModel.$stable.
     */
    public final void renderContent(ColumnScope sheetScope, Composer composer, int changed) {
        Object extra = this.extra;
        Object selected = this.selected;
        MutableState selectedState = this.selectedState;
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                // Skip the content when the composer reports that nothing changed.
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                CoroutineScope coroutineScope = this.scope;
                SheetState sheetState = this.sheetState;
                WiFiSetupViewModel wiFiSetupViewModel = (WiFiSetupViewModel) selected;
                Function0 onAction = (Function0) extra;
                // Both actions share scope, sheetState and selectedState. The ModalActionLambda
                // with index 0 ends up handing on a StateUpdateAction built with code 4 over
                // selectedState.
                nb.d0_2.k(new SheetConfirmAction(coroutineScope, sheetState, wiFiSetupViewModel, onAction, selectedState), new ModalActionLambda(coroutineScope, sheetState, selectedState, 0), composer, 0);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                CoroutineScope coroutineScope = this.scope;
                SheetState sheetState = this.sheetState;
                MutableState otherState = (MutableState) selected;
                // SheetSwapAction receives both holders, selectedState and the one cast from
                // selected, with mode 4. The companion ModalActionRunner with index 0 wraps extra
                // and selectedState in a ResetStateAction built with 1.
                SheetSwapAction swapAction = new SheetSwapAction(coroutineScope, sheetState, selectedState, otherState, 4);
                Function0 onAction = (Function0) extra;
                o5.a_2.o(swapAction, new ModalActionRunner(coroutineScope, sheetState, onAction, selectedState, 0), composer, 0);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                // When the bits of changed under mask 14 are all zero, they are filled from
                // composer.changed(sheetScope): 4 if it reports a change, 2 if not. Otherwise
                // changed is used as given. Example: 16 with an unchanged scope becomes 18, and 18
                // & 91 is 18, so the branch skips while the composer is skipping; 0 becomes 2, and
                // 2 & 91 is 2, so it renders.
                if ((((changed & 14) == 0 ? changed | (!((ComposerImpl) composer).changed(sheetScope) ? 2 : 4) : changed) & 91) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A null profile and a null name both become the empty string, so h4.c_2.w never
                // receives null.
                WiFiProfileModel wiFiProfileModel = (WiFiProfileModel) selectedState.getValue();
                String profileName = wiFiProfileModel != null ? wiFiProfileModel.getProfileName() : null;
                if (profileName == null) {
                    profileName = "";
                }
                CoroutineScope coroutineScope = this.scope;
                SheetState sheetState = this.sheetState;
                // Index 2 expects a BraveBexViewModel in selected and a state holder in extra;
                // dismissing resets extra, not selectedState.
                BraveBexViewModel profilesViewModel = (BraveBexViewModel) selected;
                MutableState extraState = (MutableState) extra;
                // ProfileEditAction also receives sheetScope, both selectedState and extraState,
                // and mode 1; ProfileSheetLambda builds the same action with mode 0.
                h4.c_2.w(profileName, new ProfileEditAction(sheetScope, coroutineScope, sheetState, selectedState, profilesViewModel, extraState, 1), new ModalActionLambda(coroutineScope, sheetState, extraState, 2), composer, 0);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Unlike index 2, a null selection is not given a default here. Opening this form
                // before selectedState holds a network throws during composition.
                WifiNetworkListModel wifiNetworkListModel = (WifiNetworkListModel) selectedState.getValue();
                if (wifiNetworkListModel == null) {
                    throw new IllegalStateException("Assign selected wifi before opening password modal!");
                }
                // In this form the holder that the dismiss action and the submit handler act on is
                // selected, not selectedState; selectedState is only read.
                MutableState modalState = (MutableState) selected;
                CoroutineScope coroutineScope = this.scope;
                SheetState sheetState = this.sheetState;
                ModalActionLambda dismissAction = new ModalActionLambda(coroutineScope, sheetState, modalState, 3);
                Function1 onSubmit = (Function1) extra;
                // The submit handler gets extra as a Function1 together with the scope, the sheet
                // and modalState.
                p0_2.f(wifiNetworkListModel, dismissAction, new WifiPasswordSubmitHandler(onSubmit, coroutineScope, sheetState, modalState), composer, WifiNetworkListModel.$stable);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                CoroutineScope coroutineScope = this.scope;
                SheetState sheetState = this.sheetState;
                KeyguardSource keyguardSource = (KeyguardSource) selected;
                Context context = (Context) extra;
                // This SheetConfirmAction takes a KeyguardSource and a Context with mode 2, unlike
                // the four-argument form at index 0. Its companion ModalActionLambda has index 4.
                h4.c_2.J(new SheetConfirmAction(coroutineScope, sheetState, keyguardSource, context, selectedState, 2), new ModalActionLambda(coroutineScope, sheetState, selectedState, 4), composer, 0);
                return;
            }
        }
    }

    /**
     * Fixes index at 1, so selected must be the second MutableState and extra the Function0 that
     * case 1 casts.
     */
    public BottomSheetContentLambda(CoroutineScope coroutineScope, SheetState sheetState, MutableState selectedState, MutableState selected, Function0 extra) {
        super(3);
        this.index = 1;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.selectedState = selectedState;
        this.selected = selected;
        this.extra = extra;
    }

    /**
     * Fills the same fields as the first constructor, with the scope and sheet state first. The
     * caller picks the index.
     */
    public BottomSheetContentLambda(CoroutineScope coroutineScope, SheetState sheetState, Object selected, Object extra, MutableState selectedState, int i) {
        super(3);
        this.index = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.selected = selected;
        this.extra = extra;
        this.selectedState = selectedState;
    }
}
