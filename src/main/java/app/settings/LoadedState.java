/*
 * Screen state for loaded settings, pairing the WebConfigSettings with the device serial. The
 * serial must be non-null; settings is not checked.
 */
package app.settings;

import com.garnelix.common_utils.data.WebConfigSettings;

import gb.Intrinsics;

public final class LoadedState extends ScreenState {
    public final WebConfigSettings settings;
    public final String deviceSerial;

    public LoadedState(WebConfigSettings settings, String deviceSerial) {
        Intrinsics.checkNotNullParameter(deviceSerial, "deviceSerial");
        this.settings = settings;
        this.deviceSerial = deviceSerial;
    }
}
