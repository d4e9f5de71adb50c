package o5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose resource helpers under an obfuscated name; only the members callers use are here. */
public final class g_2 {
    private g_2() {
    }

    /** stringResource(id): the string resource, read through the composition's Resources. */
    public static String p0(int id, Composer composer) {
        // Must be called during composition. The 0 passes no change flags for id.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) in its
     * compiled form: bit n of defaults set means parameter n takes its default.
     */
    public static void b(androidx.compose.foundation.layout.ColumnScope scope, boolean visible,
            androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        // Every argument is forwarded unchanged. changed and defaults must be the caller's own
        // flags, because the callee uses them to skip or default parameters.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit,
                label, content, composer, changed, defaults);
    }
}
