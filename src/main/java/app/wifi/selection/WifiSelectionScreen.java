/*
 * Content of the Wi-Fi selection screen, run inside LogiScreen's column scope. It ties the view
 * model's network observer to the composition and remembers a coroutine scope plus three snapshot
 * states: the chosen network, password-sheet visibility and the insecure-device flag. It collects
 * the networks and scanning flows and starts DeviceSecurityCheck. It then draws a label and
 * switches between the scanning view and the network list on the scanning flag. It shows the
 * password sheet or the security sheet when their flags are true, and the list's click handlers
 * write the states those sheets read.
 */
package app.wifi.selection;

import android.content.Context;

import app.actions.StateActions;
import app.device.KeyguardSource;
import app.sheets.BottomSheetContent;
import app.theme.LabelText;
import theme.LogiTheme;

import com.garnelix.companion_app.R;

import androidx.compose.material3.SheetState;
import g0.z4_2;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import i0.u_2;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.diagnostics.z0_2;

import ta.a0_2;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnScope;

import kotlinx.coroutines.CoroutineScope;
import xd.y_2;

import androidx.compose.ui.text.TextStyle;

public final class WifiSelectionScreen extends gb.l_2 implements fb.n_2 {
    public final WifiScanViewModel viewModel;
    public final KeyguardSource keyguardSource;
    public final Function1 onManualNetwork;
    public final int changed;
    public final Function1 onNetworkSelected;

    public WifiSelectionScreen(WifiScanViewModel viewModel, KeyguardSource keyguardSource, Function1 onManualNetwork,
            int changed, Function1 onNetworkSelected) {
        super(3);
        this.viewModel = viewModel;
        this.keyguardSource = keyguardSource;
        this.onManualNetwork = onManualNetwork;
        this.changed = changed;
        this.onNetworkSelected = onNetworkSelected;
    }

    @Override
    public final Object g(Object scopeObject, Object composerObject, Object changedObject) {
        ColumnScope logiScreen = (ColumnScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        gb.k_2.j(logiScreen, "$this$LogiScreen");
        // When the receiver's three bits (0xe) are zero, this adds 4 if the scope changed or 2 if
        // not. For example, incoming 0x10 with an unchanged scope gives dirty = 0x12.
        int dirty = (intValue & 0xe) == 0 ? intValue | (composer.changed(logiScreen) ? 4 : 2) : intValue;
        int skipBits = dirty & 0x5b;
        kotlin.Unit unit = a0_2.a;
        // 0x12 & 0x5b = 0x12 = 18, so a skipping composer jumps to the group end. With a changed
        // scope, 0x14 & 0x5b = 0x10 is not 18, and the body runs.
        if (skipBits == 18) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return unit;
            }
        }
        WifiScanViewModel wifiScanViewModel = this.viewModel;
        // u_2.b receives the view model first and the mode-0 WifiObserverEffect, which expects a
        // DisposableEffectScope and returns a DisposeHandler.
        u_2.b(wifiScanViewModel, new WifiObserverEffect(wifiScanViewModel, 0), composer);
        Composer composerImpl2 = composer;
        // Remember is positional: each rememberedValue call reads the next slot. These calls must
        // keep their order and stay unconditional, or later reads pick up the wrong objects.
        Object scopeHolder = composerImpl2.rememberedValue();
        Object emptySlot = Composer.Companion.getEmpty();
        if (scopeHolder == emptySlot) {
            CoroutineScope compositionScope = u_2.k(composerImpl2);
            // Wrapping the scope in the canceller ties it to this composition, so it is cancelled
            // when the remembered value is forgotten.
            CompositionScopedCoroutineScopeCanceller scopeCanceller = new CompositionScopedCoroutineScopeCanceller(compositionScope);
            composerImpl2.updateRememberedValue(scopeCanceller);
            scopeHolder = scopeCanceller;
        }
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        Context context = (Context) composerImpl2.consume(z0_2.b);
        Object selectedNetworkHolder = composerImpl2.rememberedValue();
        // All three states share one structural-equality policy, so writing an equal value, such
        // as TRUE over TRUE, does not invalidate readers.
        androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        if (selectedNetworkHolder == emptySlot) {
            selectedNetworkHolder = o5.a_2.M0(null, policy);
            composerImpl2.updateRememberedValue(selectedNetworkHolder);
        }
        MutableState selectedNetwork = (MutableState) selectedNetworkHolder;
        // Two separate sheet states let the password sheet and the security sheet hold their own
        // positions.
        SheetState passwordSheetState = y_2.x(true, null, composerImpl2, 6, 2);
        SheetState securitySheetState = y_2.x(true, null, composerImpl2, 6, 2);
        Object passwordSheetHolder = composerImpl2.rememberedValue();
        if (passwordSheetHolder == emptySlot) {
            passwordSheetHolder = o5.a_2.M0(Boolean.FALSE, policy);
            composerImpl2.updateRememberedValue(passwordSheetHolder);
        }
        MutableState passwordSheetVisible = (MutableState) passwordSheetHolder;
        Object insecureDeviceHolder = composerImpl2.rememberedValue();
        if (insecureDeviceHolder == emptySlot) {
            insecureDeviceHolder = o5.a_2.M0(Boolean.FALSE, policy);
            composerImpl2.updateRememberedValue(insecureDeviceHolder);
        }
        MutableState insecureDeviceState = (MutableState) insecureDeviceHolder;
        // Reading these values subscribes this body, so a new list or a new scanning flag causes
        // recomposition.
        List list = (List) o5.a_2.I(wifiScanViewModel.networks, composerImpl2).getValue();
        boolean booleanValue = (Boolean) o5.a_2.I(wifiScanViewModel.isScanning, composerImpl2).getValue();
        KeyguardSource keyguard = this.keyguardSource;
        // Passed to u_2.d with the constant Unit as its first argument. The check can only raise
        // the insecure flag, never clear it.
        u_2.d(unit, new DeviceSecurityCheck(keyguard, insecureDeviceState, null), composerImpl2);
        Modifier labelModifier = androidx.compose.foundation.layout.c_2.o(Modifier.Companion, 36, 8, 0.0F, 0.0F, 12);
        String label = o5.g_2.p0(R.string.wifi_selection_screen_networks_label, composerImpl2);
        TextStyle labelStyle = LabelText.regular.style;
        z4_2.b(label, labelModifier, LogiTheme.colors(composerImpl2).secondaryText, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl2, 0, 0, 65528);
        // Mode 0 of WifiSelectionItemContent supplies the content shown while scanning.
        androidx.compose.runtime.internal.ComposableLambda scanningContent = q0.b_2.b(composerImpl2, -188776059,
                new WifiSelectionItemContent(this.changed, 0, this.onManualNetwork));
        // Keeps the receiver's change bits and adds a constant. For example, dirty 0x14 gives 0x4
        // | 0x180000 = 0x180004.
        int visibilityFlags = dirty & 0xe | 0x180000;
        // The two sections get opposite visibility from the same flag: true targets the scanning
        // content, and false targets the network list.
        o5.g_2.b(logiScreen, booleanValue, null, null, null, null, scanningContent, composerImpl2, visibilityFlags, 30);
        o5.g_2.b(logiScreen, !booleanValue, null, null, null, null,
                q0.b_2.b(composerImpl2, 2013731758, new WifiNetworkListContent(list, booleanValue, logiScreen,
                        this.onManualNetwork, dirty, this.changed, this.onNetworkSelected, selectedNetwork,
                        passwordSheetVisible)),
                composerImpl2, visibilityFlags, 30);
        // Replace groups around each optional sheet keep its slots separate, so showing or hiding
        // one sheet does not shift the slots of anything composed after it.
        composerImpl2.startReplaceGroup(-1653745550);
        if ((Boolean) passwordSheetVisible.getValue()) {
            long sheetColor = LogiTheme.colors(composerImpl2).surface;
            // The dismiss action is remembered against the state object and rebuilt only if a
            // different state instance arrives.
            boolean changed = composerImpl2.changed(passwordSheetVisible);
            Object onDismiss = composerImpl2.rememberedValue();
            if (changed || onDismiss == emptySlot) {
                onDismiss = new StateActions(passwordSheetVisible, 15);
                composerImpl2.updateRememberedValue(onDismiss);
            }
            y_2.b((fb.a_2) onDismiss, null, passwordSheetState, 0.0F, null, sheetColor, 0L, 0.0F, 0L, null, null, null,
                    q0.b_2.b(composerImpl2, 680313701, new BottomSheetContent(selectedNetwork, coroutineScope,
                            passwordSheetState, passwordSheetVisible, this.onNetworkSelected, 3)),
                    composerImpl2, 0, 384, 4058);
        }
        composerImpl2.endReplaceGroup();
        composerImpl2.startReplaceGroup(-1653744950);
        // Checked after the password sheet, so when both flags are true both sheets are composed,
        // with this one last.
        if ((Boolean) insecureDeviceState.getValue()) {
            long sheetColor = LogiTheme.colors(composerImpl2).surface;
            boolean changed = composerImpl2.changed(insecureDeviceState);
            Object onDismiss = composerImpl2.rememberedValue();
            if (changed || onDismiss == emptySlot) {
                // StateActions variant 18 is bound to the insecure-device flag, alongside variant
                // 15 for the password flag above.
                onDismiss = new StateActions(insecureDeviceState, 18);
                composerImpl2.updateRememberedValue(onDismiss);
            }
            // The security sheet uses the security state as its host state, and its content
            // controls the same security state.
            y_2.b((fb.a_2) onDismiss, null, securitySheetState, 0.0F, null, sheetColor, 0L, 0.0F, 0L, null, null,
                    null, q0.b_2.b(composerImpl2, -309631602, new BottomSheetContent(coroutineScope,
                            securitySheetState, this.keyguardSource, context, insecureDeviceState, 4)),
                    composerImpl2, 0, 384, 4058);
        }
        composerImpl2.endReplaceGroup();
        return unit;
    }
}
