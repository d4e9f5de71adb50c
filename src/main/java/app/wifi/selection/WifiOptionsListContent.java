/*
 * Fills the lazy list built by LogiOptionsList with the items that follow the network rows. When
 * scanning is false it first adds a header item built from the column scope. It then always
 * appends one item rendered by WifiSelectionItemContent in its list-item mode, using
 * onManualNetwork.
 */
package app.wifi.selection;

import kotlin.jvm.functions.Function1;

import ta.a0_2;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.lazy.LazyListScope;

public final class WifiOptionsListContent extends gb.l_2 implements Function1 {
    public final boolean scanning;
    public final ColumnScope columnScope;
    public final Function1 onManualNetwork;
    public final int changed;

    public WifiOptionsListContent(boolean scanning, ColumnScope columnScope, Function1 onManualNetwork, int changed) {
        super(1);
        this.scanning = scanning;
        this.columnScope = columnScope;
        this.onManualNetwork = onManualNetwork;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        LazyListScope logiOptionsList = (LazyListScope) scopeObject;
        gb.k_2.j(logiOptionsList, "$this$LogiOptionsList");
        // With scanning true, only the trailing item is added, so the list gains one extra entry
        // instead of two.
        if (!this.scanning) {
            ColumnScope headerParams = this.columnScope;
            p.e_2 headerContent = new p.e_2(10, headerParams);
            Object headerLambdas = q0.b_2.a;
            // The fixed integer key identifies this composable lambda across recompositions;
            // giving it a different key makes Compose treat it as a new lambda.
            logiOptionsList.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1073755697, true, headerContent));
        }
        // Mode 1 selects the lazy-item branch. Mode 0 casts its scope to AnimatedVisibilityScope,
        // so it would fail on the LazyItemScope that item passes in.
        WifiSelectionItemContent itemContent = new WifiSelectionItemContent(this.changed, 1, this.onManualNetwork);
        Object itemLambdas = q0.b_2.a;
        logiOptionsList.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-126320426, true, itemContent));
        return a0_2.a;
    }
}
