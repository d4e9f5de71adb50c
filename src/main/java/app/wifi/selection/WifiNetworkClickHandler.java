/*
 * Row click action for one scanned network, choosing among three outcomes by network type. EAP
 * networks go to the manual-entry callback with only the access point name. Password-protected
 * networks are stored in selectedNetwork and raise the password-sheet flag. Open networks are
 * reported through onNetworkSelected at once.
 */
package app.wifi.selection;

import com.garnelix.common_utils.data.WiFiModel;
import com.garnelix.common_utils.data.WifiNetworkListModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import ta.a0_2;

public final class WifiNetworkClickHandler extends gb.l_2 implements fb.a_2 {
    public final WifiNetworkListModel network;
    public final Function1 onManualNetwork;
    public final Function1 onNetworkSelected;
    public final MutableState selectedNetwork;
    public final MutableState passwordSheetVisible;

    public WifiNetworkClickHandler(WifiNetworkListModel network, Function1 onManualNetwork, Function1 onNetworkSelected,
            MutableState selectedNetwork, MutableState passwordSheetVisible) {
        super(0);
        this.network = network;
        this.onManualNetwork = onManualNetwork;
        this.onNetworkSelected = onNetworkSelected;
        this.selectedNetwork = selectedNetwork;
        this.passwordSheetVisible = passwordSheetVisible;
    }

    @Override
    public final Object invoke() {
        WifiNetworkListModel wifiNetworkListModel = this.network;
        // EAP is tested first, so a network that is both EAP and password protected takes the
        // manual path and never reaches the password sheet.
        if (wifiNetworkListModel.isEap()) {
            this.onManualNetwork.invoke(wifiNetworkListModel.getWifiApName());
        } else {
            if (wifiNetworkListModel.isPasswordProtected()) {
                this.selectedNetwork.setValue(wifiNetworkListModel);
                this.passwordSheetVisible.setValue(Boolean.TRUE);
            } else {
                // An open network has no password, so the last argument is null and the third
                // argument is false.
                this.onNetworkSelected.invoke(new WiFiModel.Standard(wifiNetworkListModel.getWifiApName(), wifiNetworkListModel.getCapabilities(), false, null));
            }
        }
        return a0_2.a;
    }
}
