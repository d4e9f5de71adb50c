package app.diagnostics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** compose-ui's Android CompositionLocals under an obfuscated name: a Configuration, b Context, f View. */
public final class z0_2 {
    private z0_2() {
    }

    /**
     * These are compose-ui's own keys; reading them in a composable gives the values the library
     * provides.
     */
    public static final ProvidableCompositionLocal a = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal f = AndroidCompositionLocals_androidKt.getLocalView();
}
