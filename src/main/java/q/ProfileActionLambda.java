package q;

import androidx.compose.runtime.MutableState;

import com.garnelix.common_utils.data.WiFiProfileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a saved profile. While a device is being set up ([deviceName] given) the profile is
 * the one to use: it goes to [navigateNext]. Without a device (profiles managed from Home) the
 * profile is selected and the edit sheet opens.
 */
public final class ProfileActionLambda extends Lambda<Unit> implements Function1<WiFiProfileModel, Unit> {
    public final String deviceName;
    public final Function1<WiFiProfileModel, Unit> navigateNext;
    public final MutableState<WiFiProfileModel> selectedProfile;
    public final MutableState<Boolean> editSheetVisible;

    public ProfileActionLambda(String deviceName, Function1<WiFiProfileModel, Unit> navigateNext,
            MutableState<WiFiProfileModel> selectedProfile, MutableState<Boolean> editSheetVisible) {
        super(1);
        this.deviceName = deviceName;
        this.navigateNext = navigateNext;
        this.selectedProfile = selectedProfile;
        this.editSheetVisible = editSheetVisible;
    }

    @Override
    public Unit invoke(WiFiProfileModel profile) {
        // Only a null deviceName means the Home flow. Any non-null name sends the profile on and
        // leaves the selection and sheet state untouched.
        if (deviceName != null) {
            navigateNext.invoke(profile);
        } else {
            // The selection is written before the sheet is made visible, so the profile is already
            // in place when the sheet shows.
            selectedProfile.setValue(profile);
            editSheetVisible.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
