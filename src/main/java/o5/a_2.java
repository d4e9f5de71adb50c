package o5;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin stdlib helpers under an obfuscated name; only the members callers use are here. */
public final class a_2 {
    /**
     * Static forwarders only; never instantiated.
     */
    private a_2() {
    }

    /** mapOf(pair): a read-only map with the single entry. */
    public static Map I0(Pair pair) {
        // A read-only single-entry map; putting into it throws UnsupportedOperationException.
        return MapsKt.mapOf(pair);
    }

    /** launch(scope, context, start, block) as R8 outlined it (see app.base.AnimationComposables.launch). */
    public static kotlinx.coroutines.Job D0(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int defaults) {
        // start and defaults pass through unchanged. A set bit in defaults makes the callee use
        // that parameter's default instead of the value given.
        return app.base.AnimationComposables.launch(scope, context, start, block, defaults);
    }

    /** scope.cancel(cause): cancels the scope's job and so every coroutine in it. */
    public static void D(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        // Cancelling the scope's job cancels every coroutine launched in it. cause may be null.
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** The app's primary button (app.ui.compose.LogiPrimaryButtonKt) under an obfuscated name. */
    public static void j(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Arguments are forwarded in order. changed and defaults are the caller's Compose change
        // and default-parameter bit flags and must not be altered.
        app.ui.compose.LogiPrimaryButtonKt.LogiPrimaryButton(text, onClick, modifier, enabled, composer, changed,
                defaults);
    }

    /** The app's profile name sheet (app.ui.compose.ProfileSheetsKt.ProfileSheet) under an obfuscated name. */
    public static void m(app.ui.compose.EditMode mode, String initialName, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function0 onDelete,
            kotlin.jvm.functions.Function1 onNameChange, kotlinx.coroutines.flow.StateFlow nameTaken,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // All ten arguments are forwarded in order; keep this list in step with ProfileSheet's
        // parameters.
        app.ui.compose.ProfileSheetsKt.ProfileSheet(mode, initialName, onDismiss, onSave, onDelete, onNameChange,
                nameTaken, composer, changed, defaults);
    }

    /** The Enable LNA screen's save-as-profile question (app.ui.compose.SetupSheetsKt.LocationSheet) under an obfuscated name. */
    public static void o(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel,
            androidx.compose.runtime.Composer composer, int changed) {
        // No defaults mask is passed, only the change flags.
        app.ui.compose.SetupSheetsKt.LocationSheet(onConfirm, onCancel, composer, changed);
    }

    /** mutableStateOf(value, policy). */
    public static androidx.compose.runtime.MutableState M0(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        // policy decides when a write counts as a change and so triggers recomposition.
        return app.base.AnimationComposables.mutableStateOf(value, policy);
    }

    /** StateFlow.collectAsState(): the flow's value as a State the composition reads. */
    public static androidx.compose.runtime.State I(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        // Must be called during composition with the current composer. The State then follows the
        // flow's latest value.
        return app.base.AnimationComposables.collectAsState(flow, composer);
    }
}
