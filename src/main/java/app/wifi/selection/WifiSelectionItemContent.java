/*
 * Composable lambda with two modes that share one onManualNetwork callback. Mode 0 is
 * AnimatedVisibility content: a padded column holding an element drawn by h4.c_2.C and centred
 * horizontally, followed by o5.d_2.k given a remembered g1_2 action built from the callback. Mode
 * 1 is a lazy list item that draws only the o5.d_2.k part, with its own g1_2 variant. In both
 * modes the action is remembered and rebuilt only when the callback instance changes.
 */
package app.wifi.selection;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import io.sentry.g3_2;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.AnimatedVisibilityScope;

import r1.g1_2;

import ta.a0_2;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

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
        kotlin.Unit unit = a0_2.a;
        Object emptySlot = Composer.Companion.getEmpty();
        int mode = this.mode;
        Function1 function1 = this.onManualNetwork;
        // Mode 0 renders the content shown while scanning; other modes render a list item.
        switch (mode) {
            case 0:
                {
                    AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    ((Number) changedObject).intValue();
                    // Mode 0 ignores its change flags and has no skip check, so it runs in full
                    // every time it is invoked.
                    gb.k_2.j(animatedVisibilityScope, "$this$AnimatedVisibility");
                    Modifier modifier = Modifier.Companion;
                    float horizontalPadding = 24;
                    // Passes the padding values 24, 40, 24 and 15 to c_2.n in that order;
                    // horizontalPadding supplies both the first and the third value.
                    Modifier paddedModifier = androidx.compose.foundation.layout.c_2.n(modifier, horizontalPadding, 40,
                            horizontalPadding, 15);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    Composer composerImpl = composer;
                    int compoundKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = q9.a_2.Q0(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor = r1.k_2.b;
                    // The applier type check must pass before any node is emitted.
                    if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        q9.a_2.G0();
                        throw null;
                    }
                    // The node is created only while inserting and reused otherwise. The setters
                    // that follow update the measure policy, locals, key hash and modifier on
                    // whichever node is current.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    q9.a_2.e1(composer, columnMeasurePolicy, r1.k_2.e);
                    q9.a_2.e1(composer, localMap, r1.k_2.d);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = r1.k_2.f;
                    if (composerImpl.getInserting() || !gb.k_2.d(composerImpl.rememberedValue(), compoundKeyHash)) {
                        g3_2.o(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
                    }
                    q9.a_2.e1(composer, materializedModifier, r1.k_2.c);
                    // Horizontal centring applies to this child only; the column's own policy
                    // aligns its children to the start.
                    h4.c_2.C(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.d_2.a, 0.0F,
                            0.0F, 0.0F, 8, 7).then(new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterHorizontally())), composer, 0, 0);
                    boolean changed = composerImpl.changed(function1);
                    Object onClick = composerImpl.rememberedValue();
                    // An empty slot means first composition. A changed callback also forces a new
                    // action, so the click never calls an older onManualNetwork.
                    if (changed || onClick == emptySlot) {
                        onClick = new g1_2(1, function1);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    o5.d_2.k((fb.a_2) onClick, composer, 0);
                    // Closes the node opened by startReusableNode before mode 0 returns.
                    composerImpl.endNode();
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changedObject).intValue();
                    gb.k_2.j(item, "$this$item");
                    // Skips only when the masked flags equal 16 and the composer is skipping. For
                    // example, flags 0x12 give 0x12 & 0x51 = 0x10 = 16, which allows a skip, while
                    // 0x11 gives 0x11, which forces the body to run.
                    if ((intValue & 0x51) == 16) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Composer composerImpl = composer;
                    boolean changed = composerImpl.changed(function1);
                    Object onClick = composerImpl.rememberedValue();
                    if (changed || onClick == emptySlot) {
                        // Each call site passes its own first argument to g1_2 with the same
                        // callback: 1 in mode 0, 3 here, and 2 in WifiNetworkListContent.
                        onClick = new g1_2(3, function1);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    o5.d_2.k((fb.a_2) onClick, composerImpl, 0);
                    return unit;
                }
        }
    }
}
