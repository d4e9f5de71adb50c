package app.wifi.selection;

import kotlin.jvm.functions.Function1;

import ta.a0_2;

import ui.lambda.w_2;

import w.y_2;

public final class WifiOptionsListContent extends gb.l_2 implements Function1 {
    public final boolean scanning;
    public final w_2 columnScope;
    public final Function1 onManualNetwork;
    public final int changed;

    public WifiOptionsListContent(boolean scanning, w_2 columnScope, Function1 onManualNetwork, int changed) {
        super(1);
        this.scanning = scanning;
        this.columnScope = columnScope;
        this.onManualNetwork = onManualNetwork;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        y_2 logiOptionsList = (y_2) scopeObject;
        gb.k_2.j(logiOptionsList, "$this$LogiOptionsList");
        // The header is added only once scanning has finished; while scanning, only the trailing
        // item is shown.
        if (!this.scanning) {
            w_2 headerParams = this.columnScope;
            p.e_2 headerContent = new p.e_2(10, headerParams);
            Object headerLambdas = q0.b_2.a;
            // The fixed key keeps the composable lambda's identity stable across recompositions.
            y_2.a(logiOptionsList, new q0.a_2(1073755697, headerContent, true));
        }
        // Mode 1 picks the list-item rendering of WifiSelectionItemContent.
        WifiSelectionItemContent itemContent = new WifiSelectionItemContent(this.changed, 1, this.onManualNetwork);
        Object itemLambdas = q0.b_2.a;
        y_2.a(logiOptionsList, new q0.a_2(-126320426, itemContent, true));
        return a0_2.a;
    }
}
