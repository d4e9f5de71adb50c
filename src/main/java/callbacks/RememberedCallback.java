package callbacks;

import androidx.compose.runtime.Composer;

import functions.OnClickAction;

/**
 * The remembered click wrapper a screen builds around its callback: a new OnClickAction that calls
 * the callback, stored in the composer's current remembered slot. The kind numbers which wrapper the
 * compiled code built; every kind calls through the same way.
 */
public final class RememberedCallback {
    private RememberedCallback() {
    }

    /**
     * kind is not read, so every kind builds the same wrapper.
     */
    public static OnClickAction remember(OnClickAction callback, int kind, Composer composer) {
        OnClickAction wrapper = callback::invoke;
        // Writes the composer's current remembered slot, so this must run at the slot position the
        // caller expects.
        composer.updateRememberedValue(wrapper);
        return wrapper;
    }
}
