/*
 * Converts the three WiFiModel variants to and from flat argument entries whose keys are the names
 * of NavRoute.ProfileTransfer arguments. toMap writes the name, capabilities and hidden flag for
 * every variant, plus that variant's own fields. It writes the EAP type key only for EapTls and
 * EapPeap. fromBundle reads the name and capabilities first, then uses the EAP type name and
 * EapTypeSwitchMapHolder's ordinal table to choose which variant to rebuild. When the EAP type is
 * absent, it builds a Standard model. A missing required argument is logged, and the method
 * returns null instead of throwing.
 */
package app.wifi.profile;

import android.os.Bundle;

import com.garnelix.common_utils.data.EapType;
import com.garnelix.common_utils.data.PeapPhase2;
import com.garnelix.common_utils.data.WiFiModel;
import com.garnelix.companion_app.navigation.NavRoute;

import collections.CollectionUtils;
import collections.MapUtils;

import errors.UnmatchedBranchException;

import kotlincore.CertificateHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import util.DeviceUtils;

/**
 *
 * WifiModelConverter is a utility class to handle the marshalling / unmarshalling of
 * all the WiFi Models to argument values and back from an [android.os.Bundle].
 *
 * toMap and fromBundle are the only interfaces exposed to/with the rest of the application.
 *
 * `toMap` puts all the fields of the model into a map, each under its own argument key.
 *
 * `fromBundle` reads those arguments from a bundle back into a WiFiModel object.
 */
public abstract class WifiModelConverter {

    /**
     * Converts a WiFi Model object into a map from argument keys to the model's values.
     */
    public static Map<String, Object> toMap(WiFiModel wiFiModel) {
        // Each branch fills a key/value array whose length equals the number of entries it writes,
        // 4, 8 or 7, and then turns it into a map with MapUtils.mapOf.
        Map m;
        if (wiFiModel instanceof WiFiModel.Standard) {
            CertificateHolder[] entries = new CertificateHolder[4];
            String apNameKey = NavRoute.ProfileTransfer.INSTANCE.getWifiApName().getName();
            String apName = wiFiModel.getName();
            entries[0] = new CertificateHolder(apNameKey, apName);
            String capabilitiesKey = NavRoute.ProfileTransfer.INSTANCE.getWifiCapabilities().getName();
            String capabilities = wiFiModel.getCapabilities();
            entries[1] = new CertificateHolder(capabilitiesKey, capabilities);
            String passwordKey = NavRoute.ProfileTransfer.INSTANCE.getWifiApPassword().getName();
            String wifiPassword = ((WiFiModel.Standard) wiFiModel).getWifiPassword();
            entries[2] = new CertificateHolder(passwordKey, wifiPassword);
            String hiddenKey = NavRoute.ProfileTransfer.INSTANCE.isHiddenNetwork().getName();
            // The flag is stored as the text "true" or "false", not as a boolean value.
            String hidden = String.valueOf(wiFiModel.isHidden());
            entries[3] = new CertificateHolder(hiddenKey, hidden);
            m = MapUtils.mapOf(entries);
        } else if (wiFiModel instanceof WiFiModel.EapTls) {
            CertificateHolder[] entries = new CertificateHolder[8];
            String apNameKey = NavRoute.ProfileTransfer.INSTANCE.getWifiApName().getName();
            String apName = wiFiModel.getName();
            entries[0] = new CertificateHolder(apNameKey, apName);
            String capabilitiesKey = NavRoute.ProfileTransfer.INSTANCE.getWifiCapabilities().getName();
            String capabilities = wiFiModel.getCapabilities();
            entries[1] = new CertificateHolder(capabilitiesKey, capabilities);
            String hiddenKey = NavRoute.ProfileTransfer.INSTANCE.isHiddenNetwork().getName();
            String hidden = String.valueOf(wiFiModel.isHidden());
            entries[2] = new CertificateHolder(hiddenKey, hidden);
            String eapTypeKey = NavRoute.ProfileTransfer.INSTANCE.getEapType().getName();
            // The enum constant's name is stored so that fromBundle can match it back by name.
            // Standard writes no EAP type, and that absence is what sends fromBundle down the
            // Standard path.
            String name = EapType.TLS.name();
            entries[3] = new CertificateHolder(eapTypeKey, name);
            String certificateNameKey = NavRoute.ProfileTransfer.INSTANCE.getTlsCertificateName().getName();
            String certificateName = ((WiFiModel.EapTls) wiFiModel).getCertificateName();
            entries[4] = new CertificateHolder(certificateNameKey, certificateName);
            String certificateBytesKey = NavRoute.ProfileTransfer.INSTANCE.getTlsCertificateBytes().getName();
            byte[] certificateBytes = ((WiFiModel.EapTls) wiFiModel).getCertificateBytes();
            // The certificate bytes are widened one at a time to signed ints, so the byte 0xFF is
            // stored as -1. fromBundle narrows each value back with a byte cast, which restores
            // 0xFF.
            Collection arrayList = new ArrayList(certificateBytes.length);
            for (byte b : certificateBytes) {
                arrayList.add(Integer.valueOf(b));
            }
            entries[5] = new CertificateHolder(certificateBytesKey, CollectionUtils.toIntArray(arrayList));
            String certificatePasswordKey = NavRoute.ProfileTransfer.INSTANCE.getTlsCertificatePassword().getName();
            // Password and identity are copied as the model returns them, and fromBundle does not
            // require either one.
            String certificatePassword = ((WiFiModel.EapTls) wiFiModel).getCertificatePassword();
            entries[6] = new CertificateHolder(certificatePasswordKey, certificatePassword);
            String identityKey = NavRoute.ProfileTransfer.INSTANCE.getTlsCertificateIdentity().getName();
            String tlsIdentity = ((WiFiModel.EapTls) wiFiModel).getTlsIdentity();
            entries[7] = new CertificateHolder(identityKey, tlsIdentity);
            m = MapUtils.mapOf(entries);
        } else if (wiFiModel instanceof WiFiModel.EapPeap) {
            CertificateHolder[] entries = new CertificateHolder[7];
            String apNameKey = NavRoute.ProfileTransfer.INSTANCE.getWifiApName().getName();
            String apName = wiFiModel.getName();
            entries[0] = new CertificateHolder(apNameKey, apName);
            String capabilitiesKey = NavRoute.ProfileTransfer.INSTANCE.getWifiCapabilities().getName();
            String capabilities = wiFiModel.getCapabilities();
            entries[1] = new CertificateHolder(capabilitiesKey, capabilities);
            String hiddenKey = NavRoute.ProfileTransfer.INSTANCE.isHiddenNetwork().getName();
            String hidden = String.valueOf(wiFiModel.isHidden());
            entries[2] = new CertificateHolder(hiddenKey, hidden);
            String eapTypeKey = NavRoute.ProfileTransfer.INSTANCE.getEapType().getName();
            String name = EapType.PEAP.name();
            entries[3] = new CertificateHolder(eapTypeKey, name);
            String phase2MethodKey = NavRoute.ProfileTransfer.INSTANCE.getPeapPhase2Method().getName();
            // The phase-2 method is stored by enum name, and fromBundle rejects the bundle when
            // this name matches no PeapPhase2 constant.
            String phase2 = ((WiFiModel.EapPeap) wiFiModel).getPhase2().name();
            entries[4] = new CertificateHolder(phase2MethodKey, phase2);
            String phase2IdentityKey = NavRoute.ProfileTransfer.INSTANCE.getPeapPhase2Identity().getName();
            String peapIdentity = ((WiFiModel.EapPeap) wiFiModel).getPeapIdentity();
            entries[5] = new CertificateHolder(phase2IdentityKey, peapIdentity);
            String phase2PasswordKey = NavRoute.ProfileTransfer.INSTANCE.getPeapPhase2Password().getName();
            String peapPassword = ((WiFiModel.EapPeap) wiFiModel).getPeapPassword();
            entries[6] = new CertificateHolder(phase2PasswordKey, peapPassword);
            m = MapUtils.mapOf(entries);
        } else {
            // Any other WiFiModel subtype throws here instead of producing a partial map.
            throw new UnmatchedBranchException(4);
        }
        return m;
    }

    /**
     * Retrieve a WiFi Model object from a [android.os.Bundle]. Returns null when a
     * required argument is missing.
     */
    public static WiFiModel fromBundle(Bundle bundle) {
        WiFiModel wiFiModel;
        DeviceUtils.log(bundle, "Getting WiFi Model from arguments: " + (bundle != null ? bundle.keySet() : null));
        // The AP name and capabilities are required for every variant, so they are checked before
        // the variant is known.
        Object apNameValue = DeviceUtils.getString(NavRoute.ProfileTransfer.INSTANCE.getWifiApName().getName(), bundle);
        if (apNameValue == null) {
            DeviceUtils.logWithPriority(6, bundle, "Could not find wifiApName argument", null);
            return null;
        }
        String apName = (String) apNameValue;
        String capabilitiesValue = DeviceUtils.getString(NavRoute.ProfileTransfer.INSTANCE.getWifiCapabilities().getName(), bundle);
        if (capabilitiesValue == null) {
            DeviceUtils.logWithPriority(6, bundle, "Could not find wifiCapabilities argument", null);
            return null;
        } else {
            String capabilities = capabilitiesValue;
            // getBoolean returns false when the key is absent, so a missing flag rebuilds the
            // network as not hidden.
            boolean hidden = bundle.getBoolean(NavRoute.ProfileTransfer.INSTANCE.isHiddenNetwork().getName());
            String eapTypeName = DeviceUtils.getString(NavRoute.ProfileTransfer.INSTANCE.getEapType().getName(), bundle);
            EapType eapType = null;
            // The name is matched against each EapType constant by exact, case-sensitive
            // comparison. For example, "TLS" yields EapType.TLS, while a name that matches no
            // constant leaves eapType null, so the bundle is read as Standard.
            if (eapTypeName != null) {
                EapType[] values = EapType.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        EapType candidate = values[i];
                        String name = candidate.name();
                        if (name.equals(eapTypeName)) {
                            eapType = candidate;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
            // no EAP type means a standard network
            int branch;
            if (eapType == null) {
                branch = -1;
            } else {
                // The table maps TLS to 1 and PEAP to 2, and every other constant reads 0. The
                // value -1 keeps the null case separate from all of these.
                branch = EapTypeSwitchMapHolder.$SwitchMap$com$logitech$common_utils$data$EapType[eapType.ordinal()];
            }
            switch (branch) {
                case 1:
                    // The bytes are checked before the name, so when both are missing only the
                    // bytes are reported.
                    int[] intArray = bundle.getIntArray(NavRoute.ProfileTransfer.INSTANCE.getTlsCertificateBytes().getName());
                    if (intArray == null) {
                        DeviceUtils.logWithPriority(6, bundle, "Could not find tlsCertificateBytes argument", null);
                        return null;
                    }

                    String certificateNameValue = DeviceUtils.getString(NavRoute.ProfileTransfer.INSTANCE.getTlsCertificateName().getName(), bundle);
                    if (certificateNameValue == null) {
                        DeviceUtils.logWithPriority(6, bundle, "Could not find tlsCertificateName argument", null);
                        return null;
                    } else {
                        String certificateName = certificateNameValue;
                        // Each int is narrowed to its low eight bits, so both 255 and -1 become
                        // the byte -1. The boxed list is then copied into a primitive array of the
                        // same length.
                        Collection byteList = new ArrayList(intArray.length);
                        for (int value : intArray) {
                            byteList.add(Byte.valueOf((byte) value));
                        }
                        byte[] certificateBytes = new byte[((List) byteList).size()];
                        int index = 0;
                        for (Object item : (List) byteList) {
                            certificateBytes[index] = ((Number) item).byteValue();
                            index = index + 1;
                        }
                        // Certificate password and identity are optional: they are passed to
                        // EapTls without a presence check.
                        String certificatePassword = DeviceUtils.getString(NavRoute.ProfileTransfer.INSTANCE.getTlsCertificatePassword().getName(), bundle);
                        wiFiModel = new WiFiModel.EapTls(apName, capabilities, hidden, certificateBytes, certificateName, certificatePassword, DeviceUtils.getString(NavRoute.ProfileTransfer.INSTANCE.getTlsCertificateIdentity().getName(), bundle));
                        break;
                    }
                case 2:
                    String phaseName = DeviceUtils.getString(NavRoute.ProfileTransfer.INSTANCE.getPeapPhase2Method().getName(), bundle);
                    PeapPhase2 peapPhase2 = null;
                    // An absent phase-2 name and one that matches no PeapPhase2 constant both
                    // leave peapPhase2 null, which leads to the null return below.
                    if (phaseName != null) {
                        PeapPhase2[] phases = PeapPhase2.values();
                        int phaseCount = phases.length;
                        int phaseIndex = 0;
                        while (true) {
                            if (phaseIndex < phaseCount) {
                                PeapPhase2 candidatePhase = phases[phaseIndex];
                                String candidateName = candidatePhase.name();
                                if (candidateName.equals(phaseName)) {
                                    peapPhase2 = candidatePhase;
                                    break;
                                }
                                phaseIndex++;
                            } else {
                                break;
                            }
                        }
                    }
                    if (peapPhase2 == null) {
                        DeviceUtils.logWithPriority(6, bundle, "Could not find peapPhase2Method argument", null);
                        return null;
                    }
                    // Unlike the TLS password and identity, the PEAP identity and password are
                    // both required.
                    String peapIdentity = DeviceUtils.getString(NavRoute.ProfileTransfer.INSTANCE.getPeapPhase2Identity().getName(), bundle);
                    if (peapIdentity == null) {
                        DeviceUtils.logWithPriority(6, bundle, "Could not find peapPhase2Identity argument", null);
                        return null;
                    }
                    String peapPassword = DeviceUtils.getString(NavRoute.ProfileTransfer.INSTANCE.getPeapPhase2Password().getName(), bundle);
                    if (peapPassword == null) {
                        DeviceUtils.logWithPriority(6, bundle, "Could not find peapPhase2Password argument", null);
                        return null;
                    }
                    wiFiModel = new WiFiModel.EapPeap(apName, capabilities, hidden, peapPhase2, peapIdentity, peapPassword);
                    break;
                case -1:
                    // The Standard password is read without a presence check, unlike the PEAP
                    // password.
                    wiFiModel = new WiFiModel.Standard(apName, capabilities, hidden, DeviceUtils.getString(NavRoute.ProfileTransfer.INSTANCE.getWifiApPassword().getName(), bundle));
                    break;
                default:
                    // Reached for any EapType constant that the ordinal table leaves at 0, which
                    // is any constant other than TLS and PEAP.
                    throw new UnmatchedBranchException(4);
            }
        }
        return wiFiModel;
    }
}
