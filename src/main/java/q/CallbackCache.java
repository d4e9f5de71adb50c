package q;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Remembers a click callback that hands on to [action]: the caller builds it only when the
 * action changed (or nothing is stored yet), and it is stored in the composer's current slot.
 */
public final class CallbackCache extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<?> action;
    /**
     * kind is not read by invoke.
     */
    public final int kind;

    private CallbackCache(Function0<?> action, int kind) {
        super(0);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        // Returns Unit whatever the action returns.
        return Unit.INSTANCE;
    }

    /** Builds the callback for [action] (kind 22: the LNA summary's "unpair and go on") and remembers it. */
    public static Function0<Unit> rememberCallback(Function0<?> action, int kind, Composer composer) {
        CallbackCache callback = new CallbackCache(action, kind);
        // Overwrites the composer's current remembered slot, so this may only be called where the
        // caller is updating that slot.
        composer.updateRememberedValue(callback);
        return callback;
    }
}
