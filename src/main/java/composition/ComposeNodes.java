/*
 * Forwards three Compose node helpers, materializeModifier, invalidApplier and set, to
 * analytics.client.CoroutineUtilsKt, passing every argument and result through as given, so
 * callers that use this class's name reach those helpers; the class keeps no state and has no
 * instances.
 */
package composition;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Compose node helpers under the name some files use (the same as analytics.client.CoroutineUtilsKt's). */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return analytics.client.CoroutineUtilsKt.materializeModifier(composer, modifier);
    }

    public static void invalidApplier() {
        analytics.client.CoroutineUtilsKt.invalidApplier();
    }

    public static void set(Composer composer, Object value, Function2 block) {
        analytics.client.CoroutineUtilsKt.set(composer, value, block);
    }
}
