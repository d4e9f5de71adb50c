package androidx.lifecycle;

import androidx.compose.runtime.Composer;

import com.garnelix.common_utils.data.BraveBexStorage;

import kotlin.jvm.functions.Function1;

/** The profile screen's list composables (app.ui.compose.ProfileListKt) under the names its body calls. */
public final class LifecycleComposables {
    private LifecycleComposables() {
    }

    /** The saved profiles, for the device being set up (null: managed from Home). */
    public static void renderProfileList(String deviceName, BraveBexStorage storage, Function1 onProfileClick, Composer composer, int changed) {
        // All arguments are passed on unchanged, including changed, so skipping follows the
        // caller's own flags.
        app.ui.compose.ProfileListKt.ProfileList(deviceName, storage, onProfileClick, composer, changed);
    }

    /** The empty state. */
    public static void renderEmptyProfiles(Composer composer, int changed) {
        app.ui.compose.ProfileListKt.EmptyProfiles(composer, changed);
    }
}
