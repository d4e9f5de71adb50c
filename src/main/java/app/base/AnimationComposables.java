package app.base;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * R8-merged static helpers under an invented name (kotlin stdlib, coroutines, Compose); only the
 * members callers use are here.
 */
public final class AnimationComposables {
    private AnimationComposables() {
    }

    /** mapOf(pair): a read-only map with the single entry. */
    public static Map mapOf(Pair pair) {
        // The returned map is read-only.
        return MapsKt.mapOf(pair);
    }

    /**
     * launch(scope, context, start, block), as R8 outlined it: {@code start} counts from 1
     * (DEFAULT, LAZY, ATOMIC, UNDISPATCHED); bit 1 of {@code defaults} leaves the context empty,
     * bit 2 leaves the start DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // A null context counts as empty even when bit 1 is clear.
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // Unlike CoroutineLaunch.launch, start here is the ordinal plus one. For example, start 2
        // gives LAZY and start 0 gives DEFAULT. Values above 4 throw
        // ArrayIndexOutOfBoundsException.
        CoroutineStart mode = (defaults & 2) != 0 || start == 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        return BuildersKt.launch(scope, ctx, mode, block);
    }

    /** The same outlined launch under its short name. */
    public static Job D0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    /** lazy(mode, initializer). */
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** The current local time as text, "yyyy-MM-dd HH:mm:ss.SSS" (the format is a guess). */
    public static String currentTimestamp() {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the digits ASCII whatever the device locale.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", java.util.Locale.US).format(new java.util.Date());
    }

    /** The same mapOf(pair) under its short name. */
    public static Map I0(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /**
     * The composable PairingLambda's merged branch 9 (an AnimatedVisibility content lambda) calls
     * with the one-argument lambda it remembered (textlayout.StateCallback). Which composable
     * that is (app or library) could not be identified, so there is no body to run: it fails
     * loudly rather than draw something made up. Nothing in the tree makes branch 9.
     */
    public static void sizeEffect(kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("PairingLambda kind 9: its composable was not identified");
    }

    /** The app's primary button (app.ui.compose.LogiPrimaryButtonKt). */
    public static void primaryButton(String text, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        o5.a_2.j(text, onClick, modifier, enabled, composer, changed, defaults);
    }

    /** A paragraph of text (app.ui.compose.LogiMessageTextKt); bit 1 of defaults: no modifier. */
    public static void messageText(String text, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // The callee always gets 0 for changed and defaults, so it compares its arguments itself.
        app.ui.compose.LogiMessageTextKt.LogiMessageText(text,
                (defaults & 2) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, composer, 0, 0);
    }

    /** Accompanist's rememberMultiplePermissionsState(permissions): the group's state, remembered. */
    public static com.google.accompanist.permissions.MultiplePermissionsState rememberPermissions(java.util.List<String> permissions,
            androidx.compose.runtime.Composer composer) {
        // The mask 2 makes the null in the second slot mean the default result callback.
        return com.google.accompanist.permissions.MultiplePermissionsStateKt.rememberMultiplePermissionsState(permissions, null, composer, 0, 2);
    }

    /** mutableStateOf(value, policy). */
    public static androidx.compose.runtime.MutableState mutableStateOf(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** StateFlow.collectAsState(): the flow's current value as a State, recomposing on each new value. */
    public static androidx.compose.runtime.State collectAsState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        // The mask 1 leaves the collection context at its default, so the null passed there is
        // ignored.
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    /**
     * The labelled text field (ProfileInputFields.InputField) in its compiled form: bit 0 of
     * {@code defaults} leaves the modifier plain, bit 3 leaves the input unmasked.
     */
    public static void inputField(androidx.compose.ui.Modifier modifier, String label, kotlin.jvm.functions.Function1 onValueChange,
            boolean hideInput, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // A null modifier is treated like a defaulted one.
        androidx.compose.ui.Modifier m = (defaults & 1) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        // The input is masked only when bit 3 is clear and hideInput is true. For example,
        // defaults 8 with hideInput true gives an unmasked field.
        ProfileInputFields.InputField(m, label, onValueChange, (defaults & 8) == 0 && hideInput, composer, 0);
    }

    /** The profile name field (ProfileInputFields.ProfileInputField) in its compiled form. */
    public static void profileInputField(app.ui.compose.EditMode mode, String label, kotlin.jvm.functions.Function0 onIconClick,
            kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onFocusLost,
            kotlinx.coroutines.flow.StateFlow nameTaken, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ProfileInputFields.ProfileInputField(mode, label, onIconClick, onValueChange, onDone, onFocusLost, nameTaken, composer, 0);
    }

    /** The primary button as the disconnected sheet calls it, with a packed colour (0: the theme's) in place of enabled. */
    public static void primaryButton(String text, Function0 onClick, androidx.compose.ui.Modifier modifier, long color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        primaryButton(text, onClick, modifier, true, composer, changed, defaults);
    }

    /**
     * The location-change observer (StateChangeReceiver kind 1): registers the receiver while the
     * caller stays composed and runs {@code callback} on each change; restarts through
     * app.device.ContentRenderer kind 1.
     */
    public static void observeState(android.content.Context context, functions.OnClickAction callback,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The group key must stay fixed, because recomposition matches restart groups on it.
        androidx.compose.runtime.Composer c = composer.startRestartGroup(-1497282043);
        // Only context is an effect key. A new context unregisters and re-registers the receiver,
        // but a new callback does not.
        androidx.compose.runtime.EffectsKt.DisposableEffect(context, new app.device.ReceiverRegistrar(context, callback, 1), c, 8);
        // The scope is null when the body read no state, and then there is nothing to restart.
        androidx.compose.runtime.ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // The restart carries the same arguments, so a recomposition re-runs this with what
            // the caller passed.
            scope.updateScope(new app.device.ContentRenderer(context, callback, changed, defaults, 1));
        }
    }

    /** The PEAP credential fields fed by three change handlers (DisconnectedSheetContent kind 0): app.wifisetup.EapCredentialsBlocks.PeapCredentials. */
    public static void animatedOptions(kotlin.jvm.functions.Function1 onPhase2, kotlin.jvm.functions.Function1 onIdentity,
            kotlin.jvm.functions.Function1 onPassword, androidx.compose.runtime.Composer composer, int changed) {
        app.wifisetup.EapCredentialsBlocks.PeapCredentials(onPhase2, onIdentity, onPassword, composer, 0);
    }

    /** rememberUpdatedState(value): a State that always holds the value of the latest composition. */
    public static androidx.compose.runtime.State rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** The Enable LNA offer (app.base.EnableLnaPageKt.LnaOffer), in the body's column. */
    public static void idleContent(Function0 onEnable, androidx.compose.runtime.Composer composer, int changed) {
        app.base.EnableLnaPageKt.LnaOffer(onEnable, composer, 0);
    }

    /** The Enable LNA status (app.base.EnableLnaPageKt.LnaStatus); bit 2 of {@code defaults} leaves out the retry. */
    public static void statusContent(widgets.StatusType status, Function0 onRetry, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // The retry button shows only when status is ERROR and a callback arrives.
        app.base.EnableLnaPageKt.LnaStatus(status, (defaults & 2) != 0 ? null : onRetry, composer, 0);
    }
}
