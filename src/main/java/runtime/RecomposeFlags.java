package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The Compose runtime's updateChangedFlags (a restart lambda's $changed hand-on), under an invented name. */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
