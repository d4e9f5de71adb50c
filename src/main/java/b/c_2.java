package b;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.accompanist.permissions.MutableMultiplePermissionsState;
import com.google.accompanist.permissions.MutablePermissionState;

/**
 * R8-merged onDispose {} results of accompanist-permissions' launcher effects, under an obfuscated
 * name; kind picks which state drops its activity-result launcher again:
 * 11 MutableMultiplePermissionsState (rememberMutableMultiplePermissionsState),
 * 12 MutablePermissionState (one permission of rememberMutablePermissionsState).
 */
public final class c_2 implements DisposableEffectResult {
    public final int kind;
    public final Object state;

    public c_2(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 11:
                ((MutableMultiplePermissionsState) state).setLauncher$permissions_release(null);
                return;
            case 12:
                ((MutablePermissionState) state).setLauncher$permissions_release(null);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
