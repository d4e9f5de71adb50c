/*
 * Builds the Wi-Fi network details form inside a column scope. The form has an optional
 * network-name input, a three-option EAP method selector, three credential blocks and a connect
 * action. All input lives in MutableState objects supplied by the caller. Callbacks built here
 * write into that shared state, and each recomposition reads it back to choose which credential
 * block is flagged for the current EapType and to decide whether the form is valid. The connect
 * callback is a WifiSubmitAction that captures every state plus presetSsid and onValueChanged. It
 * is rebuilt whenever any of those eleven keys changes.
 */
package app.wifisetup;

import com.garnelix.common_utils.data.EapType;
import com.garnelix.companion_app.R;

import app.ui.compose.LogiInputListElement;
import app.ui.compose.TabSelectorOption;

import fb.n_2;

import g0.z4_2;

import gb.k_2;
import gb.l_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

import nb.d0_2;

import o5.g_2;

import theme.LogiTheme;
import theme.LogiTypography;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.text.TextStyle;

public final class WifiDetailsScreen extends l_2 implements n_2 {
    public final MutableState certificateState;
    public final MutableState eapTypeState;
    /**
     * Not invoked here; it is only forwarded into the WifiSubmitAction built for the connect
     * action.
     */
    public final Function1 onValueChanged;
    public final MutableState phase2State;
    public final MutableState keyPasswordState;
    /**
     * When null the screen adds its own SSID input; when set, that input is left out and the top
     * spacing of the EAP section drops from 16 to 8.
     */
    public final String presetSsid;
    public final MutableState ssidState;
    public final MutableState identityState;
    public final MutableState passwordState;
    public final MutableState privateKeyState;
    /**
     * Read only for the null EapType case, where it backs EapCredentialsBlock and, if filled in,
     * must reach 8 characters for the form to be valid.
     */
    public final MutableState privateState;

    public WifiDetailsScreen(MutableState ssidState, MutableState eapTypeState, MutableState certificateState,
                             MutableState identityState, MutableState passwordState, MutableState phase2State,
                             MutableState keyPasswordState, MutableState privateKeyState, MutableState privateState,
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
        // Arguments arrive untyped: the column scope, the Composer, and the change flags as a
        // boxed int.
        ColumnScope columnScope = (ColumnScope) $this$LogiScreen;
        Composer composerView = (Composer) composer;
        int $changed = ((Number) changed1).intValue();
        k_2.j(columnScope, "$this$LogiScreen");
        // The 0xe bits record whether columnScope changed; when the caller left them unset they
        // are filled here, 4 if the composer reports a change and 2 if not.
        if (($changed & 0xe) == 0) {
            $changed |= composerView.changed(columnScope) ? 4 : 2;
        }
        Composer skippingComposer;
        // When the masked flags equal 18 no relevant input differs from the last composition, so a
        // skipping composer jumps over the whole body and keeps its previous output.
        if (($changed & 0x5b) == 18 && (skippingComposer = composerView).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Composer localComposer = composerView;
            // The replace group wraps the conditional SSID input so the group structure stays
            // consistent whether or not presetSsid is null.
            localComposer.startReplaceGroup(-631923272);
            // rememberedValue returns this sentinel on first composition, which is what triggers
            // creation of each remembered callback below.
            Object empty = Composer.Companion.getEmpty();
            Modifier modifier = Modifier.Companion;
            MutableState ssidState = this.ssidState;
            String presetSsid = this.presetSsid;
            if (presetSsid == null) {
                Modifier ssidInputModifier = androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.c_2.o(modifier, 0.0F, 8, 0.0F, 0.0F, 13), 24, 0.0F, 2);
                String ssidLabel = g_2.p0(R.string.wifi_details_screen_input_network_name, localComposer);
                String ssidPlaceholder = g_2.p0(R.string.wifi_details_screen_input_network_placeholder, localComposer);
                boolean ssidChanged = localComposer.changed(ssidState);
                Object onSsidChanged = localComposer.rememberedValue();
                // The setter is created on first composition or when a different ssidState object
                // is passed in, then stored so later recompositions reuse the same instance.
                if (ssidChanged || onSsidChanged == empty) {
                    onSsidChanged = new app.ui2.StateSetterLambda(ssidState, 5);
                    localComposer.updateRememberedValue(onSsidChanged);
                }
                Function1 onSsidChangedFunction = (Function1) onSsidChanged;
                o5.d_2.f(ssidInputModifier, d0_2.v0(new LogiInputListElement(ssidLabel, ssidPlaceholder, true, null, null,
                        onSsidChangedFunction, false, 88)), localComposer, 6, 0);
            }
            localComposer.endReplaceGroup();
            float horizontalPadding;
            // The 32 is captured in horizontalPadding so the same value is reused twice in the
            // connect button's modifier.
            Modifier eapSelectModifier = androidx.compose.foundation.layout.c_2.o(modifier, horizontalPadding = 32,
                    presetSsid == null ? (float) 16 : 8, 0.0F, 0.0F, 12);
            String sectionTitle = g_2.p0(R.string.wifi_details_screen_eap_method_section, localComposer);
            TextStyle textAppearanceLabelMedium = LogiTypography.DEFAULT.labelMedium;
            long sectionTitleColor = LogiTheme.colors(localComposer).secondaryText;
            State ssidValueState = ssidState;
            z4_2.b(sectionTitle, eapSelectModifier, sectionTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textAppearanceLabelMedium, localComposer, 0, 0, 65528);
            Modifier eapSelectButtonModifier = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.c_2.o(modifier, 0.0F, 16, 0.0F, 0.0F, 13), 24, 0.0F, 2);
            // Option ids 1, 2 and 3 pair with the None, PEAP and TLS labels in that order.
            TabSelectorOption[] options = new TabSelectorOption[3];
            String noneLabel = g_2.p0(R.string.wifi_details_screen_eap_method_option_none, localComposer);
            options[0] = new TabSelectorOption(1, noneLabel);
            String peapLabel = g_2.p0(R.string.wifi_details_screen_eap_method_option_peap, localComposer);
            options[1] = new TabSelectorOption(2, peapLabel);
            String tlsLabel = g_2.p0(R.string.wifi_details_screen_eap_method_option_tls, localComposer);
            options[2] = new TabSelectorOption(3, tlsLabel);
            List entries = d0_2.w0(options);
            MutableState eapTypeState = this.eapTypeState;
            boolean eapTypeChanged = localComposer.changed(eapTypeState);
            Object onEapSelected = localComposer.rememberedValue();
            if (eapTypeChanged || onEapSelected == empty) {
                onEapSelected = new app.ui2.StateSetterLambda(eapTypeState, 6);
                localComposer.updateRememberedValue(onEapSelected);
            }
            d0_2.r(eapSelectButtonModifier, entries, (Function1) onEapSelected, 1, localComposer, 3078, 0);
            // Only one of the three block flags can be true for a given value: PEAP, TLS, or null.
            boolean isPeap = (EapType) eapTypeState.getValue() == EapType.PEAP;
            MutableState phase2State = this.phase2State;
            MutableState identityState = this.identityState;
            MutableState passwordState = this.passwordState;
            ComposableLambda peapContent = q0.b_2.b(localComposer, 1519351463,
                    new DisconnectedSheetContent(phase2State, identityState, passwordState, 0));
            // Carries the columnScope change bits from $changed, combined with the fixed 0x180000,
            // into all three g_2.b calls.
            int visibilityFlags = 0x180000 | $changed & 0xe;
            boolean anyChanged = false;
            State eapTypeValueState = eapTypeState;
            g_2.b(columnScope, isPeap, null, null, null, null, peapContent, localComposer, visibilityFlags, 30);
            boolean isTls = (EapType) eapTypeValueState.getValue() == EapType.TLS;
            MutableState privateKeyState = this.privateKeyState;
            MutableState keyPasswordState = this.keyPasswordState;
            MutableState certificateState = this.certificateState;
            g_2.b(columnScope, isTls, null, null, null, null, q0.b_2.b(localComposer, -26384688,
                    new DisconnectedSheetContent(certificateState, privateKeyState, keyPasswordState, 1)), localComposer,
                    visibilityFlags, 30);
            // The block for a null EapType is backed only by privateState.
            boolean isOpen = (EapType) eapTypeValueState.getValue() == null;
            MutableState privateValueState = this.privateState;
            g_2.b(columnScope, isOpen, null, null, null, null, q0.b_2.b(localComposer, -1063501265,
                    new EapCredentialsBlock(privateValueState)), localComposer, visibilityFlags, 30);
            Modifier connectButtonModifier = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.c_2.o(modifier, 0.0F, horizontalPadding, 0.0F,
                            horizontalPadding, 5), 48, 0.0F, 2);
            String connectLabel = g_2.p0(R.string.wifi_details_screen_button_connect, localComposer);
            // These snapshot values are read during composition, so validity is recomputed
            // whenever any of them changes.
            String ssid = (String) ssidValueState.getValue();
            EapType eapType = (EapType) eapTypeValueState.getValue();
            String identity = (String) identityState.getValue();
            String password = (String) passwordState.getValue();
            kotlin.Pair certificate = (kotlin.Pair) certificateState.getValue();
            String privateValue = (String) privateValueState.getValue();
            boolean inputValid;
            // The ssid must be non-null and rejected by vd.k_2.W0; otherwise inputValid is false
            // whatever the EAP fields hold.
            if (ssid != null && !vd.k_2.W0(ssid)) {
                int eapIndex;
                if (eapType == null) {
                    eapIndex = -1;
                } else {
                    // EapTypeSwitchMap turns the enum ordinal into a case index; a null type is
                    // given -1.
                    eapIndex = EapTypeSwitchMap.$SwitchMap$com$logitech$common_utils$data$EapType[eapType.ordinal()];
                }
                if (eapIndex != -1) {
                    inputValid = true;
                    // Index 1 needs a non-null identity rejected by W0 and a password of at least
                    // 8 characters, so a 7-character password leaves inputValid false. Index 2
                    // needs only a non-null certificate pair. Any other index throws
                    // NoWhenBranchMatchedException.
                    if (eapIndex != 1) {
                        if (eapIndex != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        if (certificate == null) {
                            inputValid = false;
                        }
                    } else if (identity == null || vd.k_2.W0(identity) || password == null || password.length() < 8) {
                        inputValid = false;
                    }
                } else {
                    // With no EapType the private value is optional: null or a value accepted by
                    // W0 passes, otherwise it needs 8 or more characters, so "1234567" fails and
                    // "12345678" passes.
                    inputValid = true;
                    if (privateValue != null && !vd.k_2.W0(privateValue) && privateValue.length() < 8) {
                        inputValid = false;
                    }
                }
            } else {
                inputValid = false;
            }
            // These eleven keys are exactly what WifiSubmitAction captures; if the composer
            // reports any of them changed, a new action is built so it never holds stale
            // references.
            Object[] buttonProps2 = new Object[11];
            MutableState eapTypeKey = this.eapTypeState;
            Function1 onValueChanged = this.onValueChanged;
            MutableState ssidKey = this.ssidState;
            MutableState identityKey = this.identityState;
            MutableState passwordKey = this.passwordState;
            String presetSsidKey = this.presetSsid;
            MutableState phase2Key = this.phase2State;
            MutableState certificateKey = this.certificateState;
            MutableState keyPasswordKey = this.keyPasswordState;
            MutableState privateKeyKey = this.privateKeyState;
            MutableState privateKey = this.privateState;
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
                anyChanged |= localComposer.changed(buttonProps2[index]);
            }
            Object onConnect = localComposer.rememberedValue();
            if (anyChanged || onConnect == empty) {
                onConnect = new WifiSubmitAction(certificateKey, eapTypeKey, ssidKey, identityKey, passwordKey,
                        phase2Key, keyPasswordKey, privateKeyKey, privateKey, presetSsidKey, onValueChanged);
                localComposer.updateRememberedValue(onConnect);
            }
            // inputValid goes along with the label, the remembered onConnect and the modifier.
            o5.a_2.j(connectLabel, (kotlin.jvm.functions.Function0) onConnect, connectButtonModifier, inputValid, localComposer, 384, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
