package q;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The empty onDispose {} result of navigation-compose NavHost's lifecycle-owner effect
 * (NavHostController.setLifecycleOwner runs in the effect; nothing is undone), under its obfuscated
 * name. Created by app.ble.timer.DispatchLambda kind 5.
 */
public final class v1_2 implements DisposableEffectResult {
    public v1_2() {
    }

    /**
     * Nothing to undo: setting the lifecycle owner is not reversed on dispose.
     */
    @Override
    public void dispose() {
    }
}
