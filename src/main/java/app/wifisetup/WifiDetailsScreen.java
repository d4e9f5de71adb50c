package app.wifisetup;

import com.garnelix.common_utils.data.EapType;
import com.garnelix.companion_app.R;

import components.InputField;
import components.SelectOption;

import fb.n_2;

import g0.z4_2;

import gb.k_2;
import gb.l_2;

import i0.l1_2;
import i0.o_2;
import i0.s3_2;
import i0.s_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import nb.d0_2;

import app.base.g_2;

import theme.LogiTheme;
import theme.LogiTypography;

import app.sync.q_2;

import ui.lambda.w_2;

import z1.k0_2;

/**
 * Composable body for the Wi-Fi details form: an optional network-name field, an EAP method
 * picker, one credentials block per method, and a Connect button enabled only when the entered
 * values pass validation.
 */
public final class WifiDetailsScreen extends l_2 implements n_2 {
    public final l1_2 certificateState;
    public final l1_2 eapTypeState;
    public final Function1 onValueChanged;
    public final l1_2 phase2State;
    public final l1_2 keyPasswordState;
    public final String presetSsid;
    public final l1_2 ssidState;
    public final l1_2 identityState;
    public final l1_2 passwordState;
    public final l1_2 privateKeyState;
    public final l1_2 privateState;

    public WifiDetailsScreen(l1_2 ssidState, l1_2 eapTypeState, l1_2 certificateState,
                             l1_2 identityState, l1_2 passwordState, l1_2 phase2State,
                             l1_2 keyPasswordState, l1_2 privateKeyState, l1_2 privateState,
                             String presetSsid, Function1 onValueChanged) {
        super(3);
        this.presetSsid = presetSsid;
        this.ssidState = ssidState;
        this.eapTypeState = eapTypeState;
        this.certificateState = certificateState;
        this.onValueChanged = onValueChanged;
        this.identityState = identityState;
        this.passwordState = passwordState;
        this.phase2State = phase2State;
        this.keyPasswordState = keyPasswordState;
        this.privateKeyState = privateKeyState;
        this.privateState = privateState;
    }

    @Override
    public final Object g(Object $this$LogiScreen, Object composer, Object changed1) {
        w_2 columnScope = (w_2) $this$LogiScreen;
        o_2 composerView = (o_2) composer;
        int $changed = ((Number) changed1).intValue();
        k_2.j(columnScope, "$this$LogiScreen");
        // Compose change-tracking: when the caller left the scope bits unset, ask the composer
        // whether the column scope changed and record 4 (changed) or 2 (unchanged).
        if (($changed & 0xe) == 0) {
            $changed |= ((s_2) composerView).g(columnScope) ? 4 : 2;
        }
        s_2 skippingComposer;
        // 18 under mask 0x5b means nothing relevant changed; if the composer also allows skipping,
        // the whole body is skipped.
        if (($changed & 0x5b) == 18 && (skippingComposer = (s_2) composerView).A()) {
            skippingComposer.P();
        } else {
            s_2 localComposer = (s_2) composerView;
            localComposer.W(-631923272);
            k6.e_2 empty = i0.n_2.r;
            u0.n_2 modifier = u0.n_2.b;
            l1_2 ssidState = this.ssidState;
            String presetSsid = this.presetSsid;
            // The network-name field is shown only when no SSID was preset; with a preset SSID the
            // user cannot edit it.
            if (presetSsid == null) {
                q_2 ssidInputModifier = androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.c_2.o(modifier, 0.0F, 8, 0.0F, 0.0F, 13), 24, 0.0F, 2);
                String ssidLabel = g_2.p0(R.string.wifi_details_screen_input_network_name, localComposer);
                String ssidPlaceholder = g_2.p0(R.string.wifi_details_screen_input_network_placeholder, localComposer);
                boolean ssidChanged = localComposer.g(ssidState);
                Object onSsidChanged = localComposer.K();
                // The remembered callback is rebuilt only when the SSID state object changes or
                // nothing was cached yet, so recomposition reuses the same lambda.
                if (ssidChanged || onSsidChanged == empty) {
                    onSsidChanged = new a0.l_2(ssidState, 5);
                    localComposer.f0(onSsidChanged);
                }
                Function1 onSsidChangedFunction = (Function1) onSsidChanged;
                o5.d_2.f(ssidInputModifier, d0_2.v0(new InputField(ssidLabel, ssidPlaceholder, true, null, null,
                        onSsidChangedFunction, false, 88)), localComposer, 6, 0);
            }
            localComposer.r(false);
            float horizontalPadding;
            // The section title sits 16 below the SSID field, or 8 when that field is hidden. The
            // 32 stored here is also reused as the Connect button's top and bottom padding.
            q_2 eapSelectModifier = androidx.compose.foundation.layout.c_2.o(modifier, horizontalPadding = 32,
                    presetSsid == null ? (float) 16 : 8, 0.0F, 0.0F, 12);
            String sectionTitle = g_2.p0(R.string.wifi_details_screen_eap_method_section, localComposer);
            k0_2 textAppearanceLabelMedium = LogiTypography.DEFAULT.labelMedium;
            long sectionTitleColor = LogiTheme.colors(localComposer).secondaryText;
            s3_2 ssidValueState = ssidState;
            z4_2.b(sectionTitle, eapSelectModifier, sectionTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textAppearanceLabelMedium, localComposer, 0, 0, 65528);
            q_2 eapSelectButtonModifier = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.c_2.o(modifier, 0.0F, 16, 0.0F, 0.0F, 13), 24, 0.0F, 2);
            // The option ids 1, 2 and 3 are the picker's keys for none, PEAP and TLS.
            SelectOption[] options = new SelectOption[3];
            String noneLabel = g_2.p0(R.string.wifi_details_screen_eap_method_option_none, localComposer);
            options[0] = new SelectOption(1, noneLabel);
            String peapLabel = g_2.p0(R.string.wifi_details_screen_eap_method_option_peap, localComposer);
            options[1] = new SelectOption(2, peapLabel);
            String tlsLabel = g_2.p0(R.string.wifi_details_screen_eap_method_option_tls, localComposer);
            options[2] = new SelectOption(3, tlsLabel);
            List entries = d0_2.w0(options);
            l1_2 eapTypeState = this.eapTypeState;
            boolean eapTypeChanged = localComposer.g(eapTypeState);
            Object onEapSelected = localComposer.K();
            if (eapTypeChanged || onEapSelected == empty) {
                onEapSelected = new a0.l_2(eapTypeState, 6);
                localComposer.f0(onEapSelected);
            }
            d0_2.r(eapSelectButtonModifier, entries, (Function1) onEapSelected, 1, localComposer, 3078, 0);
            boolean isPeap = (EapType) eapTypeState.getValue() == EapType.PEAP;
            l1_2 phase2State = this.phase2State;
            s3_2 identityState = this.identityState;
            s3_2 passwordState = this.passwordState;
            q0.a_2 peapContent = q0.b_2.b(localComposer, 1519351463,
                    new EapCredentialsContent(phase2State, identityState, passwordState, 0));
            // The visibility flags keep the caller's scope-change bits (0xe) so each animated
            // block can tell whether the column scope changed.
            int visibilityFlags = 0x180000 | $changed & 0xe;
            boolean anyChanged = false;
            s3_2 eapTypeValueState = eapTypeState;
            // Exactly one of the three blocks is visible at a time: PEAP credentials, TLS
            // certificate and key, or the optional password for an open network when no EAP type
            // is selected.
            g_2.b(columnScope, isPeap, null, null, null, null, peapContent, localComposer, visibilityFlags, 30);
            boolean isTls = (EapType) eapTypeValueState.getValue() == EapType.TLS;
            l1_2 privateKeyState = this.privateKeyState;
            l1_2 keyPasswordState = this.keyPasswordState;
            s3_2 certificateState = this.certificateState;
            g_2.b(columnScope, isTls, null, null, null, null, q0.b_2.b(localComposer, -26384688,
                    new EapCredentialsContent(certificateState, privateKeyState, keyPasswordState, 1)), localComposer,
                    visibilityFlags, 30);
            // A null EAP type stands for "none".
            boolean isOpen = (EapType) eapTypeValueState.getValue() == null;
            s3_2 privateValueState = this.privateState;
            g_2.b(columnScope, isOpen, null, null, null, null, q0.b_2.b(localComposer, -1063501265,
                    new p.e_2(9, privateValueState)), localComposer, visibilityFlags, 30);
            q_2 connectButtonModifier = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.c_2.o(modifier, 0.0F, horizontalPadding, 0.0F,
                            horizontalPadding, 5), 48, 0.0F, 2);
            String connectLabel = g_2.p0(R.string.wifi_details_screen_button_connect, localComposer);
            String ssid = (String) ssidValueState.getValue();
            EapType eapType = (EapType) eapTypeValueState.getValue();
            String identity = (String) identityState.getValue();
            String password = (String) passwordState.getValue();
            ta.k_2 certificate = (ta.k_2) certificateState.getValue();
            String privateValue = (String) privateValueState.getValue();
            boolean inputValid;
            // Validation rules: the SSID must be non-null and not blank. PEAP needs a non-blank
            // identity and a password of at least 8 characters. TLS needs a certificate. With no
            // EAP type, the password may be empty or blank, but a non-blank one must be at least 8
            // characters (for example, 7 characters fail).
            if (ssid != null && !vd.k_2.W0(ssid)) {
                int eapIndex;
                if (eapType == null) {
                    eapIndex = -1;
                } else {
                    eapIndex = WhenMappings.$SwitchMap$com$logitech$common_utils$data$EapType[eapType.ordinal()];
                }
                if (eapIndex != -1) {
                    inputValid = true;
                    if (eapIndex != 1) {
                        if (eapIndex != 2) {
                            // Any EAP type that is not in the mapping throws here rather than
                            // being treated as valid.
                            throw new r4.c_2(4);
                        }
                        if (certificate == null) {
                            inputValid = false;
                        }
                    } else if (identity == null || vd.k_2.W0(identity) || password == null || password.length() < 8) {
                        inputValid = false;
                    }
                } else {
                    inputValid = true;
                    if (privateValue != null && !vd.k_2.W0(privateValue) && privateValue.length() < 8) {
                        inputValid = false;
                    }
                }
            } else {
                inputValid = false;
            }
            // Every value captured by the connect action is also a remember key, so a change to
            // any one of the eleven rebuilds the action instead of reusing one bound to stale
            // state.
            Object[] buttonProps2 = new Object[11];
            l1_2 eapTypeKey = this.eapTypeState;
            Function1 onValueChanged = this.onValueChanged;
            l1_2 ssidKey = this.ssidState;
            l1_2 identityKey = this.identityState;
            l1_2 passwordKey = this.passwordState;
            String presetSsidKey = this.presetSsid;
            l1_2 phase2Key = this.phase2State;
            l1_2 certificateKey = this.certificateState;
            l1_2 keyPasswordKey = this.keyPasswordState;
            l1_2 privateKeyKey = this.privateKeyState;
            l1_2 privateKey = this.privateState;
            buttonProps2[0] = eapTypeKey;
            buttonProps2[1] = onValueChanged;
            buttonProps2[2] = ssidKey;
            buttonProps2[3] = identityKey;
            buttonProps2[4] = passwordKey;
            buttonProps2[5] = presetSsidKey;
            buttonProps2[6] = phase2Key;
            buttonProps2[7] = certificateKey;
            buttonProps2[8] = keyPasswordKey;
            buttonProps2[9] = privateKeyKey;
            buttonProps2[10] = privateKey;
            for (int index = 0; index < 11; index++) {
                anyChanged |= localComposer.g(buttonProps2[index]);
            }
            Object onConnect = localComposer.K();
            if (anyChanged || onConnect == empty) {
                onConnect = new ConnectClickAction(certificateKey, eapTypeKey, ssidKey, identityKey, passwordKey,
                        phase2Key, keyPasswordKey, privateKeyKey, privateKey, presetSsidKey, onValueChanged);
                localComposer.f0(onConnect);
            }
            o5.a_2.j(connectLabel, (fb.a_2) onConnect, connectButtonModifier, inputValid, localComposer, 384, 0);
        }
        return ta.a0_2.a;
    }
}
