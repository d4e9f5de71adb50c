package app.setup;

import ae.e0_2;

import app.ble.timer.DispatchLambda;
import app.dialog.SheetSaveAction;
import app.modal.SheetHandoffAction;
import app.ui.compose.EditMode;
import bravebex.ProfileEditAction;
import app.bravebex.BraveBexViewModel;

import com.garnelix.common_utils.data.WiFiProfileModel;

import fb.Function0;

import g0.r3_2;

import gb.Intrinsics;
import gb.Lambda;

import i0.l1_2;
import i0.o_2;
import i0.s_2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import ta.Unit;

import ui.lambda.w_2;

import xd.x_2;

/**
 * Add or edit profile sheet; the field names do not match their contents, so the constructor sets
 * the real meaning.
 */
public final class ProfileSheetLambda extends Lambda implements fb.n_2 {
    public final Object onAction;
    public final Object profileName;
    public final l1_2 profileState;
    public final int index;
    public final x_2 scope;
    public final r3_2 sheetState;
    public final Object viewModel;

    /**
     * Edit mode, index 1: profileName holds the profiles view model, onAction an action state
     * holder, and viewModel another state holder.
     */
    public ProfileSheetLambda(BraveBexViewModel profilesViewModel, l1_2 profileState, x_2 coroutineScope, r3_2 sheetState, l1_2 actionState, l1_2 otherState) {
        super(3);
        this.index = 1;
        this.profileName = profilesViewModel;
        this.profileState = profileState;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onAction = actionState;
        this.viewModel = otherState;
    }

    @Override
    public final Object g(Object receiver, Object composer, Object changed) {
        renderContent((w_2) receiver, (o_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(w_2 sheetScope, o_2 composer, int changed) {
        String profileName;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                // Skip the content when the composer reports that nothing changed.
                if ((changed & 81) == 16) {
                    s_2 composerImpl = (s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                        return;
                    }
                }
                EditMode addMode = EditMode.ADD;
                // Default name for a new profile: the given name plus today's date in the device
                // locale, e.g. "Home - Mar 5".
                String str = ((String) this.profileName) + " - " + LocalDate.now().format(DateTimeFormatter.ofPattern("MMM d"));
                // The trailing 6 and 112 are passed through to the sheet composable as its flag
                // arguments, unchanged.
                o5.a_2.m(addMode, str, new ModalActionRunner(this.scope, this.sheetState, (Function0) this.onAction, this.profileState, 1), new SheetSaveAction((WiFiSetupViewModel) this.viewModel, this.scope, this.sheetState, (Function0) this.onAction, this.profileState, 7), null, null, null, composer, 6, 112);
                return;
            default:
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                if ((((changed & 14) == 0 ? changed | (((s_2) composer).g(sheetScope) ? 4 : 2) : changed) & 91) == 18) {
                    s_2 composerImpl2 = (s_2) composer;
                    if (composerImpl2.A()) {
                        composerImpl2.P();
                        return;
                    }
                }
                EditMode editMode = EditMode.EDIT;
                WiFiProfileModel wiFiProfileModel = (WiFiProfileModel) this.profileState.getValue();
                // A missing profile or missing name becomes an empty string, so the edit field
                // never receives null.
                if (wiFiProfileModel == null || (profileName = wiFiProfileModel.getProfileName()) == null) {
                    profileName = "";
                }
                BraveBexViewModel profilesViewModel = (BraveBexViewModel) this.profileName;
                e0_2 profilesState = profilesViewModel.state;
                l1_2 actionState = (l1_2) this.onAction;
                // Edit mode also passes delete, handoff and dispatch handlers plus the profiles
                // state, none of which add mode supplies.
                o5.a_2.m(editMode, profileName, new ModalActionLambda(this.scope, this.sheetState, actionState, 1), new ProfileEditAction(sheetScope, this.scope, this.sheetState, this.profileState, profilesViewModel, actionState, 0), new SheetHandoffAction(this.scope, this.sheetState, actionState, (l1_2) this.viewModel, 6), new DispatchLambda(profilesViewModel, 13, this.profileState), profilesState, composer, 2097158, 0);
                return;
        }
    }

    /**
     * Add mode, index 0: the fields hold what their names say.
     */
    public ProfileSheetLambda(String profileName, x_2 coroutineScope, r3_2 sheetState, Function0 onAction, l1_2 profileState, WiFiSetupViewModel wiFiSetupViewModel) {
        super(3);
        this.index = 0;
        this.profileName = profileName;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onAction = onAction;
        this.profileState = profileState;
        this.viewModel = wiFiSetupViewModel;
    }
}
