/*
 * Supplies bottom sheet content for adding or editing a profile name, through o5.a_2.m with
 * EditMode.ADD or EditMode.EDIT. The constructor used sets the index and decides what the untyped
 * fields hold. Both forms pass the same scope, SheetState and profileState into every action they
 * build.
 */
package app.setup;

import kotlinx.coroutines.flow.StateFlow;

import app.ble.timer.DispatchLambda;
import app.dialog.SheetSaveAction;
import app.modal.SheetHandoffAction;
import app.ui.compose.EditMode;
import bravebex.ProfileEditAction;
import app.bravebex.BraveBexViewModel;

import com.garnelix.common_utils.data.WiFiProfileModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;

import gb.Intrinsics;
import gb.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileSheetLambda extends Lambda implements fb.n_2 {
    /**
     * Holds a Function0 for index 0 and a MutableState for index 1.
     */
    public final Object onAction;
    /**
     * Holds a String for index 0, but the profiles view model for index 1.
     */
    public final Object profileName;
    public final MutableState profileState;
    public final int index;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    /**
     * Holds a WiFiSetupViewModel for index 0 and a second MutableState for index 1.
     */
    public final Object viewModel;

    /**
     * Sets index 1. actionState goes into onAction and otherState into viewModel, so the field
     * names do not match their contents here.
     */
    public ProfileSheetLambda(BraveBexViewModel profilesViewModel, MutableState profileState, CoroutineScope coroutineScope, SheetState sheetState, MutableState actionState, MutableState otherState) {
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
        // No switch here; renderContent does all the branching.
        renderContent((ColumnScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(ColumnScope sheetScope, Composer composer, int changed) {
        String profileName;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                // Skip the content when the composer reports that nothing changed.
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                EditMode addMode = EditMode.ADD;
                // The suggested name is profileName, then " - ", then today's date in the pattern
                // "MMM d": the default-locale short month followed by the unpadded day. It is
                // recomputed on every composition that is not skipped.
                String str = ((String) this.profileName) + " - " + LocalDate.now().format(DateTimeFormatter.ofPattern("MMM d"));
                // The add form gets a ModalActionRunner with index 1 and a SheetSaveAction with
                // mode 7 that uses the setup view model. The three nulls and the flags 6 and 112
                // are passed through as given.
                o5.a_2.m(addMode, str, new ModalActionRunner(this.scope, this.sheetState, (Function0) this.onAction, this.profileState, 1), new SheetSaveAction((WiFiSetupViewModel) this.viewModel, this.scope, this.sheetState, (Function0) this.onAction, this.profileState, 7), null, null, null, composer, 6, 112);
                return;
            default:
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                // The bits of changed are filled the same way as in the other editing form, with
                // the ternary written the other way round: 4 when sheetScope changed, 2 when not.
                if ((((changed & 14) == 0 ? changed | (((ComposerImpl) composer).changed(sheetScope) ? 4 : 2) : changed) & 91) == 18) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                EditMode editMode = EditMode.EDIT;
                WiFiProfileModel wiFiProfileModel = (WiFiProfileModel) this.profileState.getValue();
                // A null profile and a null name both yield the empty string.
                if (wiFiProfileModel == null || (profileName = wiFiProfileModel.getProfileName()) == null) {
                    profileName = "";
                }
                BraveBexViewModel profilesViewModel = (BraveBexViewModel) this.profileName;
                // The view model's state flow is passed straight to o5.a_2.m; it is not collected
                // here.
                StateFlow profilesState = profilesViewModel.state;
                MutableState actionState = (MutableState) this.onAction;
                // The edit form wires several actions: a ModalActionLambda with index 1, and a
                // ProfileEditAction with mode 0. A SheetHandoffAction gets both actionState and
                // the second state holder, and a DispatchLambda with code 13 works on
                // profileState.
                o5.a_2.m(editMode, profileName, new ModalActionLambda(this.scope, this.sheetState, actionState, 1), new ProfileEditAction(sheetScope, this.scope, this.sheetState, this.profileState, profilesViewModel, actionState, 0), new SheetHandoffAction(this.scope, this.sheetState, actionState, (MutableState) this.viewModel, 6), new DispatchLambda(profilesViewModel, 13, this.profileState), profilesState, composer, 2097158, 0);
                return;
        }
    }

    /**
     * Sets index 0. Here every field holds the type its name suggests.
     */
    public ProfileSheetLambda(String profileName, CoroutineScope coroutineScope, SheetState sheetState, Function0 onAction, MutableState profileState, WiFiSetupViewModel wiFiSetupViewModel) {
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
