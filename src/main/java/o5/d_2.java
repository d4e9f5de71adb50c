package o5;

import kotlin.ResultKt;

/** Kotlin runtime helpers under an obfuscated name; only the members callers use are here. */
public final class d_2 {
    private d_2() {
    }

    /** Result.throwOnFailure(): rethrows when a coroutine is resumed with a failure. */
    public static void s0(Object result) {
        // A failed Result throws its exception here; a successful value passes with no effect.
        ResultKt.throwOnFailure(result);
    }

    /**
     * A Bluetooth status as the transport's result code (app.base.EnumEntriesKt.toResultCode);
     * the status forwarder (LambdaDispatcher kind 19) reports the status in that form.
     */
    public static app.ble2.BleResultCode t0(nearby.bluetooth.BluetoothError status) {
        // The mapping itself lives in toResultCode. Changing it changes what the status forwarder
        // reports.
        return app.base.EnumEntriesKt.toResultCode(status);
    }

    /** The app's input list (inputs.InputListComponents.LogiInputList) under an obfuscated name. */
    public static void f(androidx.compose.ui.Modifier modifier, java.util.List elements,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        inputs.InputListComponents.LogiInputList(modifier, elements, composer, changed, defaults);
    }

    /** Hides a bottom sheet, then runs the action (o5.SheetHideKt.hideSheetThen). */
    public static kotlinx.coroutines.Job T(kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.material3.SheetState sheetState, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        // The Job is the hide animation's. If it is cancelled before the sheet is hidden, action
        // runs only if the sheet is no longer visible anyway.
        return o5.SheetHideKt.hideSheetThen(scope, sheetState, action);
    }

    /** n.sp, packed (TextUnit). */
    public static long Q(int value) {
        // Example: Q(14) is the packed form of 14.sp.
        return app.ui.compose.TextStyles.sp(value);
    }

    /** n.sp, packed (TextUnit). */
    public static long P(double value) {
        // Same as Q for fractional sizes, such as 13.5.
        return app.ui.compose.TextStyles.sp(value);
    }

    /** The row that leads to typing a network in by hand (app.ui.compose.WifiSelectionWidgetsKt.AddNetworkManuallyItem). */
    public static void k(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.compose.WifiSelectionWidgetsKt.AddNetworkManuallyItem(onClick, composer, changed);
    }
}
