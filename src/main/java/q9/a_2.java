package q9;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** kotlinx.serialization plugin helpers under an obfuscated name. */
public final class a_2 {
    private a_2() {
    }

    /** throwMissingFieldException(seen, goldenMask, descriptor): always throws. */
    public static void j1(int seen, int goldenMask, SerialDescriptor descriptor) {
        // Never returns normally, so code after a call to j1 is not reached.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** painterResource(id): the drawable resource id as a Compose Painter. */
    public static androidx.compose.ui.graphics.painter.Painter r1(int id, androidx.compose.runtime.Composer composer) {
        // Must be called during composition. The 0 is the changed flags, so painterResource
        // compares id itself.
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /**
     * Composer.materializeImpl(modifier) of ComposedModifier.kt: composes every composed{} element
     * of the modifier. materializeImpl is private; materializeModifier is it inside a replace group.
     */
    public static androidx.compose.ui.Modifier P0(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // Must run during composition, with the composer of the node being emitted.
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** materializeModifier, as the inlined Layout calls it (the same as P0). */
    public static androidx.compose.ui.Modifier Q0(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // Gives the same result as P0, so either name can be used.
        return P0(composer, modifier);
    }

    /** Updater.set(value, block): applies the value to the current node when it is new or changed. */
    public static void e1(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        analytics.client.CoroutineUtilsKt.set(composer, value, block);
    }

    /** invalidApplier(): a node emitted into a composition of another applier type. */
    public static void G0() {
        analytics.client.CoroutineUtilsKt.invalidApplier();
    }
}
