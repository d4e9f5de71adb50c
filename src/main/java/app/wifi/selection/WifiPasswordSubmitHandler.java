/*
 * Two-argument callback that takes a network model and a password string. It reports a
 * WiFiModel.Standard carrying the access point name, the capabilities and the password to
 * onNetworkSelected. It then passes the coroutine scope, the sheet state and a StateActions bound
 * to the password-sheet flag to o5.d_2.T.
 */
package app.wifi.selection;

import app.actions.StateActions;

import com.garnelix.common_utils.data.WiFiModel;
import com.garnelix.common_utils.data.WifiNetworkListModel;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import ta.a0_2;

import kotlinx.coroutines.CoroutineScope;

public final class WifiPasswordSubmitHandler extends gb.l_2 implements fb.m_2 {
    public final Function1 onNetworkSelected;
    public final CoroutineScope coroutineScope;
    public final SheetState sheetState;
    public final MutableState passwordSheetVisible;

    public WifiPasswordSubmitHandler(Function1 onNetworkSelected, CoroutineScope coroutineScope, SheetState sheetState,
            MutableState passwordSheetVisible) {
        super(2);
        this.onNetworkSelected = onNetworkSelected;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.passwordSheetVisible = passwordSheetVisible;
    }

    @Override
    public final Object invoke(Object modelObject, Object passwordObject) {
        WifiNetworkListModel model = (WifiNetworkListModel) modelObject;
        String password = (String) passwordObject;
        gb.k_2.j(model, "model");
        gb.k_2.j(password, "password");
        // The selection is reported before the sheet-related call, so the caller receives it
        // whatever that call then does.
        this.onNetworkSelected.invoke(new WiFiModel.Standard(model.getWifiApName(), model.getCapabilities(), false, password));
        o5.d_2.T(this.coroutineScope, this.sheetState, new StateActions(this.passwordSheetVisible, 17));
        return a0_2.a;
    }
}
