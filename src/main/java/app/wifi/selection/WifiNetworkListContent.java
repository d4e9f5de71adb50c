/*
 * Composable content for the network section, with two layouts chosen by whether the network list
 * is empty. An empty list gives a padded column holding the could-not-find-network error text,
 * followed by o5.d_2.k with a remembered g1_2 action built from onManualNetwork. Otherwise each
 * network becomes a LogiOptionsListElement with a protected or open Wi-Fi icon, a chevron, its
 * name and a WifiNetworkClickHandler. The list is drawn by p0_2.d with a remembered
 * WifiOptionsListContent that adds the trailing items. selectedNetwork and passwordSheetVisible
 * are the screen's shared states, written here only through the click handlers.
 */
package app.wifi.selection;

import androidx.lifecycle.p0_2;

import app.ui.compose.LogiOptionsListElement;
import app.theme.BodyText;
import theme.LogiTheme;

import com.garnelix.common_utils.data.WifiNetworkListModel;
import com.garnelix.companion_app.R;

import g0.z4_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import io.sentry.g3_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.AnimatedVisibilityScope;

import r1.g1_2;

import ta.a0_2;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.text.TextStyle;

public final class WifiNetworkListContent extends gb.l_2 implements fb.n_2 {
    public final List networks;
    public final boolean scanning;
    public final ColumnScope columnScope;
    public final Function1 onManualNetwork;
    /**
     * Change flags from the enclosing screen, passed into WifiOptionsListContent without any
     * change.
     */
    public final int changed;
    public final Function1 onNetworkSelected;
    public final MutableState selectedNetwork;
    public final MutableState passwordSheetVisible;

    public WifiNetworkListContent(List networks, boolean scanning, ColumnScope columnScope, Function1 onManualNetwork,
            int parentChanged, int changed, Function1 onNetworkSelected, MutableState selectedNetwork,
            MutableState passwordSheetVisible) {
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
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeObject;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        gb.k_2.j(animatedVisibilityScope, "$this$AnimatedVisibility");
        // This body has no skip check, so the whole branch runs again every time it is invoked.
        List list = this.networks;
        boolean isEmpty = list.isEmpty();
        Object emptySlot = Composer.Companion.getEmpty();
        Modifier modifier = Modifier.Companion;
        Function1 function1 = this.onManualNetwork;
        // Each branch opens a replace group with its own key. Switching between empty and
        // non-empty then discards the other branch's slots instead of trying to match them.
        if (isEmpty) {
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(-768436116);
            // Uses the same padding chain as the list branch below, so the error view and the list
            // start at the same offsets.
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.o(
                    modifier, 0.0F, 12, 0.0F, 0.0F, 13), 24, 0.0F, 2);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = q9.a_2.Q0(composerImpl, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = r1.k_2.b;
            // Emits the column node. The applier type check must pass first. The node is created
            // when inserting and reused on recomposition, and its measure policy, composition
            // locals, compound key hash and modifier are then set in that order.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                q9.a_2.G0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            q9.a_2.e1(composerImpl, columnMeasurePolicy, r1.k_2.e);
            q9.a_2.e1(composerImpl, localMap, r1.k_2.d);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = r1.k_2.f;
            // The key hash is written only when inserting or when the stored value differs, so an
            // unchanged hash is not rewritten on every recomposition.
            if (composerImpl.getInserting() || !gb.k_2.d(composerImpl.rememberedValue(), compoundKeyHash)) {
                g3_2.o(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            q9.a_2.e1(composerImpl, materializedModifier, r1.k_2.c);
            Modifier errorModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.m(
                    modifier, 32, 0.0F, 2), 0.0F, 34, 0.0F, 8, 5).then(androidx.compose.foundation.layout.d_2.a);
            String errorText = o5.g_2.p0(R.string.wifi_selection_screen_could_not_find_network_error, composerImpl);
            TextStyle errorStyle = BodyText.regular.style;
            z4_2.b(errorText, errorModifier, LogiTheme.colors(composerImpl).primaryText, 0L, null, null, null, 0L,
                    null, new k2.i_2(3), 0L, 0, false, 0, 0, null, errorStyle, composerImpl, 48, 0, 65016);
            // Keyed remember: the action is rebuilt only on first composition (empty slot) or when
            // a different onManualNetwork instance arrives. Recompositions with the same callback
            // reuse the stored object.
            boolean changed = composerImpl.changed(function1);
            Object onClick = composerImpl.rememberedValue();
            if (changed || onClick == emptySlot) {
                onClick = new g1_2(2, function1);
                composerImpl.updateRememberedValue(onClick);
            }
            o5.d_2.k((fb.a_2) onClick, composerImpl, 0);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(-768435174);
            Modifier listModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.o(
                    modifier, 0.0F, 12, 0.0F, 0.0F, 13), 24, 0.0F, 2);
            Function1 onManual = this.onManualNetwork;
            Function1 onSelected = this.onNetworkSelected;
            MutableState selected = this.selectedNetwork;
            MutableState passwordVisible = this.passwordSheetVisible;
            // One element per network, in list order; for example, three networks give three rows,
            // each with its own handler. The elements are rebuilt on every composition, so each
            // handler captures the current callbacks.
            ArrayList elements = new ArrayList<>(db.c_2.l1(list, 10));
            for (WifiNetworkListModel wifiNetworkListModel : (List<WifiNetworkListModel>) list) {
                // The icon depends only on isPasswordProtected, so an EAP network that is not
                // password protected shows the open icon.
                elements.add(new LogiOptionsListElement(wifiNetworkListModel.isPasswordProtected()
                        ? R.drawable.ic_wifi_protected
                        : R.drawable.ic_wifi_open, R.drawable.ic_chevron_right_gray,
                        wifiNetworkListModel.getWifiApName(),
                        new WifiNetworkClickHandler(wifiNetworkListModel, onManual, onSelected, selected,
                                passwordVisible),
                        null));
            }
            boolean isScanning = this.scanning;
            boolean scanningChanged = composerImpl.changed(isScanning);
            ColumnScope scope = this.columnScope;
            // A non-short-circuit OR runs all three changed calls every time. Each call consumes a
            // slot, and skipping one would shift every later slot read.
            boolean changed = scanningChanged | composerImpl.changed(scope) | composerImpl.changed(function1);
            Object listContent = composerImpl.rememberedValue();
            if (changed || listContent == emptySlot) {
                // this.changed is stored but is not part of the remember key, so a new flags value
                // alone does not rebuild the list content.
                listContent = new WifiOptionsListContent(isScanning, scope, function1, this.changed);
                composerImpl.updateRememberedValue(listContent);
            }
            p0_2.d(listModifier, elements, null, (Function1) listContent, composerImpl, 70, 4);
            composerImpl.endReplaceGroup();
        }
        return a0_2.a;
    }
}
