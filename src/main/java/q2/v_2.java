package q2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.DesignInfoProvider;
import androidx.constraintlayout.compose.ToolingUtilsKt;

/** constraintlayout-compose's ToolingUtilsKt under an obfuscated name. */
public final class v_2 {
    private v_2() {
    }

    /** The layout's design info provider, set on the semantics receiver (for tooling). */
    public static void a(SemanticsPropertyReceiver receiver, DesignInfoProvider provider) {
        // Sets a semantics property for tooling. Measurement and layout do not read it.
        ToolingUtilsKt.setDesignInfoProvider(receiver, provider);
    }
}
