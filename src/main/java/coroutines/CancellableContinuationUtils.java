package coroutines;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * R8-merged static helpers under an invented name (mostly kotlin.collections); only the members
 * callers use are here.
 */
public final class CancellableContinuationUtils {
    private CancellableContinuationUtils() {
    }

    /** listOf(vararg elements): a fixed-size list backed by the array (as kotlin's listOf). */
    public static List listOf(Object... elements) {
        return elements.length > 0 ? ArraysKt.asList(elements) : kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * The Bluetooth state observer (StateChangeReceiver kind 0): registers the adapter's
     * state-change receiver while the caller stays composed and runs {@code callback} on each
     * change; restarts through app.device.ContentRenderer kind 0.
     */
    public static void observeState(android.content.Context context, functions.OnClickAction callback,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer c = composer.startRestartGroup(1261411930);
        androidx.compose.runtime.EffectsKt.DisposableEffect(context, new app.device.ReceiverRegistrar(context, callback, 0), c, 8);
        androidx.compose.runtime.ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.device.ContentRenderer(context, callback, changed, defaults, 0));
        }
    }
}
