package app.wifi.selection;

import android.content.Context;

import app.actions.StateActions;
import app.device.KeyguardSource;
import app.sheets.BottomSheetContent;
import app.theme.LabelText;
import app.theme.LogiTheme;

import com.garnelix.companion_app.R;

import g0.r3_2;
import g0.z4_2;

import i0.e0_2;
import i0.l1_2;
import i0.s_2;
import i0.u_2;
import i0.v3_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.diagnostics.z0_2;

import ta.a0_2;

import app.sync.q_2;

import ui.lambda.w_2;

import xd.x_2;
import xd.y_2;

import z1.k0_2;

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
        w_2 logiScreen = (w_2) scopeObject;
        i0.o_2 composer = (i0.o_2) composerObject;
        int intValue = ((Number) changedObject).intValue();
        gb.k_2.j(logiScreen, "$this$LogiScreen");
        // When the caller gave no stability bits for the scope, they are derived from whether it
        // changed: 4 for changed, 2 for unchanged.
        int dirty = (intValue & 0xe) == 0 ? intValue | (((s_2) composer).g(logiScreen) ? 4 : 2) : intValue;
        int skipBits = dirty & 0x5b;
        a0_2 unit = a0_2.a;
        // 18 means the parameters are unchanged, so the whole screen may be skipped.
        if (skipBits == 18) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.A()) {
                composerImpl.P();
                return unit;
            }
        }
        WifiScanViewModel wifiScanViewModel = this.viewModel;
        // Keyed on the view model, so the observer is registered again only when the view model
        // instance changes.
        u_2.b(wifiScanViewModel, new WifiObserverEffect(wifiScanViewModel, 0), composer);
        s_2 composerImpl2 = (s_2) composer;
        Object scopeHolder = composerImpl2.K();
        k6.e_2 emptySlot = i0.n_2.r;
        // The coroutine scope is created once per composition and held in a slot; the holder
        // cancels it when it leaves the composition.
        if (scopeHolder == emptySlot) {
            ce.e_2 compositionScope = u_2.k(composerImpl2);
            e0_2 scopeCanceller = new e0_2(compositionScope);
            composerImpl2.f0(scopeCanceller);
            scopeHolder = scopeCanceller;
        }
        x_2 coroutineScope = ((e0_2) scopeHolder).r;
        Context context = (Context) composerImpl2.l(z0_2.b);
        Object selectedNetworkHolder = composerImpl2.K();
        v3_2 policy = v3_2.a;
        // Selected network, sheet visibility and insecure-device flags are each remembered once;
        // their read order must stay the same on every pass because slots are matched by position.
        if (selectedNetworkHolder == emptySlot) {
            selectedNetworkHolder = o5.a_2.M0(null, policy);
            composerImpl2.f0(selectedNetworkHolder);
        }
        l1_2 selectedNetwork = (l1_2) selectedNetworkHolder;
        // Two separate sheet states, one for the password sheet and one for the security sheet.
        r3_2 passwordSheetState = y_2.x(true, null, composerImpl2, 6, 2);
        r3_2 securitySheetState = y_2.x(true, null, composerImpl2, 6, 2);
        Object passwordSheetHolder = composerImpl2.K();
        if (passwordSheetHolder == emptySlot) {
            passwordSheetHolder = o5.a_2.M0(Boolean.FALSE, policy);
            composerImpl2.f0(passwordSheetHolder);
        }
        l1_2 passwordSheetVisible = (l1_2) passwordSheetHolder;
        Object insecureDeviceHolder = composerImpl2.K();
        if (insecureDeviceHolder == emptySlot) {
            insecureDeviceHolder = o5.a_2.M0(Boolean.FALSE, policy);
            composerImpl2.f0(insecureDeviceHolder);
        }
        l1_2 insecureDeviceState = (l1_2) insecureDeviceHolder;
        List list = (List) o5.a_2.I(wifiScanViewModel.networks, composerImpl2).getValue();
        boolean booleanValue = (Boolean) o5.a_2.I(wifiScanViewModel.isScanning, composerImpl2).getValue();
        KeyguardSource keyguard = this.keyguardSource;
        // Keyed on Unit, so the keyguard check runs once when this composition enters.
        u_2.d(unit, new DeviceSecurityCheck(keyguard, insecureDeviceState, null), composerImpl2);
        q_2 labelModifier = androidx.compose.foundation.layout.c_2.o(u0.n_2.b, 36, 8, 0.0F, 0.0F, 12);
        String label = o5.g_2.p0(R.string.wifi_selection_screen_networks_label, composerImpl2);
        k0_2 labelStyle = LabelText.regular.style;
        z4_2.b(label, labelModifier, LogiTheme.colors(composerImpl2).secondaryText, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl2, 0, 0, 65528);
        q0.a_2 scanningContent = q0.b_2.b(composerImpl2, -188776059,
                new WifiSelectionItemContent(this.changed, 0, this.onManualNetwork));
        // Passes the scope's change bits together with a fixed flag to both visibility calls.
        int visibilityFlags = dirty & 0xe | 0x180000;
        // The scanning content and the network list are mutually exclusive, driven by the scanning
        // flag.
        o5.g_2.b(logiScreen, booleanValue, null, null, null, null, scanningContent, composerImpl2, visibilityFlags, 30);
        o5.g_2.b(logiScreen, !booleanValue, null, null, null, null,
                q0.b_2.b(composerImpl2, 2013731758, new WifiNetworkListContent(list, booleanValue, logiScreen,
                        this.onManualNetwork, dirty, this.changed, this.onNetworkSelected, selectedNetwork,
                        passwordSheetVisible)),
                composerImpl2, visibilityFlags, 30);
        // Group around the password sheet, so showing and hiding it keeps the slots after it
        // aligned.
        composerImpl2.W(-1653745550);
        if ((Boolean) passwordSheetVisible.getValue()) {
            long sheetColor = LogiTheme.colors(composerImpl2).surface;
            boolean changed = composerImpl2.g(passwordSheetVisible);
            Object onDismiss = composerImpl2.K();
            if (changed || onDismiss == emptySlot) {
                onDismiss = new StateActions(passwordSheetVisible, 15);
                composerImpl2.f0(onDismiss);
            }
            y_2.b((fb.a_2) onDismiss, null, passwordSheetState, 0.0F, null, sheetColor, 0L, 0.0F, 0L, null, null, null,
                    q0.b_2.b(composerImpl2, 680313701, new BottomSheetContent(selectedNetwork, coroutineScope,
                            passwordSheetState, passwordSheetVisible, this.onNetworkSelected, 3)),
                    composerImpl2, 0, 384, 4058);
        }
        composerImpl2.r(false);
        if ((Boolean) insecureDeviceState.getValue()) {
            long sheetColor = LogiTheme.colors(composerImpl2).surface;
            boolean changed = composerImpl2.g(insecureDeviceState);
            Object onDismiss = composerImpl2.K();
            if (changed || onDismiss == emptySlot) {
                onDismiss = new StateActions(insecureDeviceState, 18);
                composerImpl2.f0(onDismiss);
            }
            // The security sheet uses the password sheet's state as its host state, while its
            // content controls the separate security state.
            y_2.b((fb.a_2) onDismiss, null, passwordSheetState, 0.0F, null, sheetColor, 0L, 0.0F, 0L, null, null,
                    null, q0.b_2.b(composerImpl2, -309631602, new BottomSheetContent(coroutineScope,
                            securitySheetState, this.keyguardSource, context, insecureDeviceState, 4)),
                    composerImpl2, 0, 384, 4058);
        }
        return unit;
    }
}
