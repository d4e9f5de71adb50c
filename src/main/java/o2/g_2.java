package o2;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The empty onDispose {} result of Compose's Popup position effect (PopupLayout's
 * positionProvider is set and updatePosition() runs in the effect; nothing is undone), under its
 * obfuscated name. Created by app.ble.timer.DispatchLambda kind 1.
 */
public final class g_2 implements DisposableEffectResult {
    public g_2() {
    }

    /**
     * Nothing to release: the provider the effect set stays in place after disposal.
     */
    @Override
    public void dispose() {
    }
}
