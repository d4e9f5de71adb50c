/*
 * A zero-argument action that reads a Wi-Fi form's MutableStates, builds one WiFiModel variant and
 * passes it to onSubmit. A null EAP type produces a Standard model, PEAP produces EapPeap and TLS
 * produces EapTls. Required values are checked first, and a missing one throws
 * IllegalStateException before onSubmit runs. For every variant, the third model argument is true
 * only when existingId is null.
 */
package app.wifisetup;

import kotlin.Pair;
import kotlin.Unit;

import com.garnelix.common_utils.data.EapType;
import com.garnelix.common_utils.data.PeapPhase2;
import com.garnelix.common_utils.data.WiFiModel;

import kotlin.jvm.functions.Function0;

import gb.l_2;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

public final class WifiSubmitAction extends l_2 implements Function0 {
    public final MutableState eapTypeState;
    public final MutableState wifiNameState;
    public final MutableState peapIdentityState;
    public final MutableState peapPasswordState;
    public final MutableState peapPhase2State;
    public final MutableState tlsIdentityState;
    public final MutableState tlsPasswordState;
    public final MutableState standardPasswordState;
    /**
     * Only tested for null; its value never reaches the model.
     */
    public final String existingId;
    public final MutableState certificateState;
    public final Function1 onSubmit;

    /**
     * The parameter order differs from the field order, with certificateState first and onSubmit
     * last, so callers must follow this signature.
     */
    public WifiSubmitAction(MutableState certificateState, MutableState eapTypeState, MutableState wifiNameState,
            MutableState peapIdentityState, MutableState peapPasswordState, MutableState peapPhase2State,
            MutableState tlsIdentityState, MutableState tlsPasswordState, MutableState standardPasswordState,
            String existingId, Function1 onSubmit) {
        super(0);
        this.onSubmit = onSubmit;
        this.existingId = existingId;
        this.certificateState = certificateState;
        this.eapTypeState = eapTypeState;
        this.wifiNameState = wifiNameState;
        this.peapIdentityState = peapIdentityState;
        this.peapPasswordState = peapPasswordState;
        this.peapPhase2State = peapPhase2State;
        this.tlsIdentityState = tlsIdentityState;
        this.tlsPasswordState = tlsPasswordState;
        this.standardPasswordState = standardPasswordState;
    }

    @Override
    public final Object invoke() {
        EapType eapType = (EapType) eapTypeState.getValue();
        Function1 function1 = onSubmit;
        // No EAP type selected means a plain network that needs a name and an optional password.
        if (eapType == null) {
            String wifiName = (String) wifiNameState.getValue();
            if (wifiName == null) {
                throw new IllegalStateException("Should not be possible to move forward without wifi name provided");
            }
            boolean isValid = existingId == null;
            String password = (String) standardPasswordState.getValue();
            // A non-null, non-blank password gives "[WPA2]", and null or whitespace such as "  "
            // gives "[]".
            String security = password != null && !StringsKt.isBlank(password) ? "[WPA2]" : "[]";
            // The state is read again here, and a null password becomes "" for the model.
            String passwordValue = (String) standardPasswordState.getValue();
            function1.invoke(new WiFiModel.Standard(wifiName, security, isValid, passwordValue == null ? "" : passwordValue));
        } else {
            // Only PEAP and TLS have cases, so any other constant builds nothing and onSubmit is
            // not called.
            switch (eapType) {
                case PEAP:
                    String wifiName = (String) wifiNameState.getValue();
                    if (wifiName == null) {
                        throw new IllegalStateException("Should not be possible to move forward without wifi name provided");
                    }
                    String peapIdentity = (String) peapIdentityState.getValue();
                    if (peapIdentity == null) {
                        throw new IllegalStateException("Should not be possible to move forward without peapIdentity name provided");
                    }
                    String peapPassword = (String) peapPasswordState.getValue();
                    if (peapPassword == null) {
                        throw new IllegalStateException("Should not be possible to move forward without peapPassword name provided");
                    }
                    boolean isNew = existingId == null;
                    // Phase 2 is not null-checked and may reach the model as null.
                    PeapPhase2 peapPhase2 = (PeapPhase2) peapPhase2State.getValue();
                    function1.invoke(new WiFiModel.EapPeap(wifiName, "[EAP]", isNew,
                            peapPhase2, peapIdentity, peapPassword));
                    break;
                case TLS:
                    String name = (String) wifiNameState.getValue();
                    if (name == null) {
                        throw new IllegalStateException("Should not be possible to move forward without wifi name provided");
                    }
                    // The certificate Pair holds the name in first and the bytes in second, and
                    // both must be present.
                    Pair certificate = (Pair) certificateState.getValue();
                    String certName = certificate != null ? (String) certificate.getFirst() : null;
                    if (certName == null) {
                        throw new IllegalStateException("Should not be possible to move forward without certificate provided");
                    }
                    // The state is read a second time for the bytes, with the same message thrown
                    // if they are absent.
                    Pair sameCertificate = (Pair) certificateState.getValue();
                    byte[] certDataArray = sameCertificate != null ? (byte[]) sameCertificate.getSecond() : null;
                    if (certDataArray == null) {
                        throw new IllegalStateException("Should not be possible to move forward without certificate provided");
                    }
                    boolean isNew2 = existingId == null;
                    // The last two model arguments are tlsPasswordState's value, then
                    // tlsIdentityState's. Neither is null-checked.
                    String anonymousIdentity = (String) tlsIdentityState.getValue();
                    String identity = (String) tlsPasswordState.getValue();
                    function1.invoke(new WiFiModel.EapTls(name, "[EAP]", isNew2, certDataArray, certName, identity, anonymousIdentity));
                    break;
            }
        }
        // Unit is returned whether or not a model was submitted.
        return Unit.INSTANCE;
    }

}
