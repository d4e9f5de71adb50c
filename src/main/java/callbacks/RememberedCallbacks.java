package callbacks;

import androidx.compose.runtime.Composer;

import functions.OnClickAction;

/** RememberedCallback (the remembered click wrapper a screen builds around its callback) under the name some files use. */
public final class RememberedCallbacks {
    private RememberedCallbacks() {
    }

    public static OnClickAction remember(OnClickAction callback, int kind, Composer composer) {
        // Delegates unchanged, so both names give the same wrapper and the same slot write.
        return RememberedCallback.remember(callback, kind, composer);
    }
}
