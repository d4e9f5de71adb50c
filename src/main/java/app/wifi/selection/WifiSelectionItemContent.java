package app.wifi.selection;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import i0.s_2;
import i0.w1_2;

import io.sentry.g3_2;

import kotlin.jvm.functions.Function1;

import app.connection.h0_2;

import r1.g1_2;

import ta.a0_2;

import app.sync.q_2;

import ui.lambda.u_2;
import ui.lambda.v_2;

public final class WifiSelectionItemContent extends gb.l_2 implements fb.n_2 {
    public final int mode;
    public final Function1 onManualNetwork;

    public WifiSelectionItemContent(int changed, int mode, Function1 onManualNetwork) {
        super(3);
        this.mode = mode;
        this.onManualNetwork = onManualNetwork;
    }

    @Override
    public final Object g(Object scopeObject, Object composerObject, Object changedObject) {
        a0_2 unit = a0_2.a;
        k6.e_2 emptySlot = i0.n_2.r;
        int mode = this.mode;
        Function1 function1 = this.onManualNetwork;
        // Mode 0 renders the content shown while scanning; other modes render a list item.
        switch (mode) {
            case 0:
                {
                    h0_2 animatedVisibilityScope = (h0_2) scopeObject;
                    i0.o_2 composer = (i0.o_2) composerObject;
                    ((Number) changedObject).intValue();
                    gb.k_2.j(animatedVisibilityScope, "$this$AnimatedVisibility");
                    u0.n_2 modifier = u0.n_2.b;
                    // Applied on both sides: 24 start, 40 top, 24 end, 15 bottom.
                    float horizontalPadding = 24;
                    q_2 paddedModifier = androidx.compose.foundation.layout.c_2.n(modifier, horizontalPadding, 40,
                            horizontalPadding, 15);
                    v_2 columnMeasurePolicy = u_2.a(v.j_2.c, u0.b_2.D, composer, 0);
                    s_2 composerImpl = (s_2) composer;
                    int compoundKeyHash = composerImpl.P;
                    w1_2 localMap = composerImpl.n();
                    q_2 materializedModifier = q9.a_2.Q0(composer, paddedModifier);
                    r1.l_2.g.getClass();
                    r1.j_2 nodeConstructor = r1.k_2.b;
                    // Nodes can only be emitted into the expected applier type; anything else
                    // fails immediately.
                    if (!(composerImpl.a_3 instanceof i0.f_2)) {
                        q9.a_2.G0();
                        throw null;
                    }
                    composerImpl.Z();
                    // While inserting, a new layout node is created; otherwise the existing node
                    // is reused.
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor);
                    } else {
                        composerImpl.i0();
                    }
                    q9.a_2.e1(composer, columnMeasurePolicy, r1.k_2.e);
                    q9.a_2.e1(composer, localMap, r1.k_2.d);
                    r1.i_2 setCompositeKeyHash = r1.k_2.f;
                    // Writes the composite key hash only for a new node or when the stored hash
                    // differs.
                    if (composerImpl.O || !gb.k_2.d(composerImpl.K(), compoundKeyHash)) {
                        g3_2.o(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
                    }
                    q9.a_2.e1(composer, materializedModifier, r1.k_2.c);
                    h4.c_2.C(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.d_2.a, 0.0F,
                            0.0F, 0.0F, 8, 7).l(new HorizontalAlignElement()), composer, 0, 0);
                    // The click lambda is remembered and rebuilt only when the callback instance
                    // changes, keeping the same lambda across recompositions.
                    boolean changed = composerImpl.g(function1);
                    Object onClick = composerImpl.K();
                    if (changed || onClick == emptySlot) {
                        onClick = new g1_2(1, function1);
                        composerImpl.f0(onClick);
                    }
                    o5.d_2.k((fb.a_2) onClick, composer, 0);
                    composerImpl.r(true);
                    return unit;
                }
            default:
                {
                    w.c_2 item = (w.c_2) scopeObject;
                    i0.o_2 composer = (i0.o_2) composerObject;
                    int intValue = ((Number) changedObject).intValue();
                    gb.k_2.j(item, "$this$item");
                    // When the item parameters are unchanged and the composer allows it, the item
                    // is skipped entirely.
                    if ((intValue & 0x51) == 16) {
                        s_2 composerImpl = (s_2) composer;
                        if (composerImpl.A()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    s_2 composerImpl = (s_2) composer;
                    boolean changed = composerImpl.g(function1);
                    Object onClick = composerImpl.K();
                    if (changed || onClick == emptySlot) {
                        onClick = new g1_2(3, function1);
                        composerImpl.f0(onClick);
                    }
                    o5.d_2.k((fb.a_2) onClick, composerImpl, 0);
                    return unit;
                }
        }
    }
}
