package app.dialog;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import app.setup.WiFiSetupViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import org.koin.java.KoinJavaComponent;

import wifi.ProfileRepository;

/**
 * The "save profile" sheet's save button (kind 7): stores the network being set up
 * ([WiFiSetupViewModel#wifiModel]) as a profile under the name typed, in the app's profile
 * repository, then hides the sheet, marks it gone and goes on ([onSaved]).
 */
public final class SheetSaveAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final WiFiSetupViewModel viewModel;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0<Unit> onSaved;
    public final MutableState<Boolean> visible;
    public final int kind;

    public SheetSaveAction(WiFiSetupViewModel viewModel, CoroutineScope scope, SheetState sheetState,
            Function0<Unit> onSaved, MutableState<Boolean> visible, int kind) {
        // Arity 1, matching Function1.
        super(1);
        this.viewModel = viewModel;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onSaved = onSaved;
        this.visible = visible;
        this.kind = kind;
    }

    /**
     * kind is never read: every instance acts as the save button.
     */
    @Override
    public Unit invoke(String profileName) {
        ProfileRepository repository = KoinJavaComponent.get(ProfileRepository.class);
        // The profile is saved first, before the sheet-hiding call below starts.
        repository.saveProfile(profileName, viewModel.wifiModel);
        o5.d_2.T(scope, sheetState, () -> {
            // Inside the callback, the sheet is marked gone before onSaved runs.
            visible.setValue(Boolean.FALSE);
            onSaved.invoke();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
