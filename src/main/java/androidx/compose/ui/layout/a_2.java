package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * R8-merged compose-ui layout functions under an obfuscated name; only the members callers use
 * are here.
 */
public final class a_2 {
    private a_2() {
    }

    /** Modifier.layout(measure): a layout modifier measuring with (MeasureScope, Measurable, Constraints). */
    public static Modifier h(Modifier modifier, Function3 measure) {
        // measure must measure the child and call layout to place it. It runs on every measure
        // pass.
        return LayoutModifierKt.layout(modifier, measure);
    }
}
