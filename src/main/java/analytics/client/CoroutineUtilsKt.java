package analytics.client;

/**
 * Process-wide state of the client transport (a Kotlin file-level property under an invented
 * file name): requestCounter is the id of the next client request; ConnectionManager.sendRequest
 * takes it and moves it on, wrapping to Short.MIN_VALUE at Short.MAX_VALUE.
 */
public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {
    }

    /**
     * Shared process-wide, with no lock here. The wrap is plain short overflow: 32767 + 1 gives
     * -32768.
     */
    public static short requestCounter;

    /** ComposedModifierKt.materializeModifier: the modifier with its composed factories run. */
    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** ComposablesKt.invalidApplier(): throws, a node was emitted under a foreign applier. */
    public static void invalidApplier() {
        // Never returns normally.
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    /**
     * Updater.set(value, block), the body Kotlin inlines: when inserting or when the value differs
     * from the remembered one, remember it and schedule block on the node.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        // While inserting, the value is always stored and applied. Afterwards it is applied only
        // when it differs, by equals, from the remembered one.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            // The block is not run here. It runs on the node later, when the recorded changes are
            // applied.
            composer.apply(value, block);
        }
    }

    /** RangesKt.coerceIn(value, min, max). */
    public static int clamp(int value, int min, int max) {
        // Example: clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0. A min above max throws
        // IllegalArgumentException.
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** materializeModifier under the name the profile sheet previews use. */
    public static androidx.compose.ui.Modifier rememberSyncState(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    /** Updater.set under the name the profile sheet previews use. */
    @SuppressWarnings({"rawtypes"})
    public static void setComposeValue(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        set(composer, value, block);
    }

    /** invalidApplier() under the name the profile sheet previews use: throws. */
    public static void fail() {
        // Never returns normally.
        invalidApplier();
    }
}
