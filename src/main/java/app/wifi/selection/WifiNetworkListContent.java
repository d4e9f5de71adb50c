package app.wifi.selection;

import androidx.lifecycle.p0_2;

import app.ui.compose.LogiOptionsListElement;
import app.theme.BodyText;
import app.theme.LogiTheme;

import com.garnelix.common_utils.data.WifiNetworkListModel;
import com.garnelix.companion_app.R;

import g0.z4_2;

import i0.l1_2;
import i0.s_2;
import i0.w1_2;

import io.sentry.g3_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.connection.h0_2;

import r1.g1_2;

import ta.a0_2;

import app.sync.q_2;

import ui.lambda.u_2;
import ui.lambda.v_2;
import ui.lambda.w_2;

import z1.k0_2;

public final class WifiNetworkListContent extends gb.l_2 implements fb.n_2 {
    public final List networks;
    public final boolean scanning;
    public final w_2 columnScope;
    public final Function1 onManualNetwork;
    public final int changed;
    public final Function1 onNetworkSelected;
    public final l1_2 selectedNetwork;
    public final l1_2 passwordSheetVisible;

    public WifiNetworkListContent(List networks, boolean scanning, w_2 columnScope, Function1 onManualNetwork,
            int parentChanged, int changed, Function1 onNetworkSelected, l1_2 selectedNetwork,
            l1_2 passwordSheetVisible) {
        super(3);
        this.networks = networks;
        this.scanning = scanning;
        this.columnScope = columnScope;
        this.onManualNetwork = onManualNetwork;
        this.changed = changed;
        this.onNetworkSelected = onNetworkSelected;
        this.selectedNetwork = selectedNetwork;
        this.passwordSheetVisible = passwordSheetVisible;
    }

    @Override
    public final Object g(Object scopeObject, Object composerObject, Object changedObject) {
        h0_2 animatedVisibilityScope = (h0_2) scopeObject;
        i0.o_2 composer = (i0.o_2) composerObject;
        ((Number) changedObject).intValue();
        gb.k_2.j(animatedVisibilityScope, "$this$AnimatedVisibility");
        List list = this.networks;
        boolean isEmpty = list.isEmpty();
        k6.e_2 emptySlot = i0.n_2.r;
        u0.n_2 modifier = u0.n_2.b;
        Function1 function1 = this.onManualNetwork;
        // An empty scan result shows an error text and the manual-network entry instead of a list.
        if (isEmpty) {
            s_2 composerImpl = (s_2) composer;
            // Each branch opens its own group with a distinct key, so moving between empty and
            // non-empty replaces that group's content rather than reusing it.
            composerImpl.W(-768436116);
            q_2 columnModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.o(
                    modifier, 0.0F, 12, 0.0F, 0.0F, 13), 24, 0.0F, 2);
            v_2 columnMeasurePolicy = u_2.a(v.j_2.c, u0.b_2.D, composerImpl, 0);
            int compoundKeyHash = composerImpl.P;
            w1_2 localMap = composerImpl.n();
            q_2 materializedModifier = q9.a_2.Q0(composerImpl, columnModifier);
            r1.l_2.g.getClass();
            r1.j_2 nodeConstructor = r1.k_2.b;
            if (!(composerImpl.a_3 instanceof i0.f_2)) {
                q9.a_2.G0();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor);
            } else {
                composerImpl.i0();
            }
            q9.a_2.e1(composerImpl, columnMeasurePolicy, r1.k_2.e);
            q9.a_2.e1(composerImpl, localMap, r1.k_2.d);
            r1.i_2 setCompositeKeyHash = r1.k_2.f;
            if (composerImpl.O || !gb.k_2.d(composerImpl.K(), compoundKeyHash)) {
                g3_2.o(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            q9.a_2.e1(composerImpl, materializedModifier, r1.k_2.c);
            q_2 errorModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.m(
                    modifier, 32, 0.0F, 2), 0.0F, 34, 0.0F, 8, 5).l(androidx.compose.foundation.layout.d_2.a);
            String errorText = o5.g_2.p0(R.string.wifi_selection_screen_could_not_find_network_error, composerImpl);
            k0_2 errorStyle = BodyText.regular.style;
            z4_2.b(errorText, errorModifier, LogiTheme.colors(composerImpl).primaryText, 0L, null, null, null, 0L,
                    null, new k2.i_2(3), 0L, 0, false, 0, 0, null, errorStyle, composerImpl, 48, 0, 65016);
            boolean changed = composerImpl.g(function1);
            Object onClick = composerImpl.K();
            if (changed || onClick == emptySlot) {
                onClick = new g1_2(2, function1);
                composerImpl.f0(onClick);
            }
            o5.d_2.k((fb.a_2) onClick, composerImpl, 0);
            // The first call closes the column node and the second closes the group opened by the
            // key above.
            composerImpl.r(true);
            composerImpl.r(false);
        } else {
            s_2 composerImpl = (s_2) composer;
            composerImpl.W(-768435174);
            q_2 listModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.o(
                    modifier, 0.0F, 12, 0.0F, 0.0F, 13), 24, 0.0F, 2);
            Function1 onManual = this.onManualNetwork;
            Function1 onSelected = this.onNetworkSelected;
            l1_2 selected = this.selectedNetwork;
            l1_2 passwordVisible = this.passwordSheetVisible;
            // Capacity comes from the list size, so building the elements needs no resizing.
            ArrayList elements = new ArrayList<>(db.c_2.l1(list, 10));
            for (WifiNetworkListModel wifiNetworkListModel : (List<WifiNetworkListModel>) list) {
                // Protected networks get the locked icon; every row gets the chevron and its own
                // click handler.
                elements.add(new LogiOptionsListElement(wifiNetworkListModel.isPasswordProtected()
                        ? R.drawable.ic_wifi_protected
                        : R.drawable.ic_wifi_open, R.drawable.ic_chevron_right_gray,
                        wifiNetworkListModel.getWifiApName(),
                        new WifiNetworkClickHandler(wifiNetworkListModel, onManual, onSelected, selected,
                                passwordVisible),
                        null));
            }
            boolean isScanning = this.scanning;
            boolean scanningChanged = composerImpl.g(isScanning);
            w_2 scope = this.columnScope;
            // The list content is rebuilt when the scanning flag, the column scope or the manual
            // callback changes; the other captured values are not compared.
            boolean changed = scanningChanged | composerImpl.g(scope) | composerImpl.g(function1);
            Object listContent = composerImpl.K();
            if (changed || listContent == emptySlot) {
                // Passes the scanning flag so the header appears only when scanning is not in
                // progress.
                listContent = new WifiOptionsListContent(isScanning, scope, function1, this.changed);
                composerImpl.f0(listContent);
            }
            // The elements list is created again on every recomposition, so its row handlers
            // always carry the current callbacks and state.
            p0_2.d(listModifier, elements, null, (Function1) listContent, composerImpl, 70, 4);
            composerImpl.r(false);
        }
        return a0_2.a;
    }
}
