/*
 * Composable screen body, called with a ColumnScope, a Composer and change flags, that lays out a
 * box holding a column of pairing content and then an overlay. The column shows success content
 * when the captured state equals SuccessState and status content otherwise. The overlay receives
 * the dismiss flag and the message. The captured change flags are repacked bit by bit for each
 * child call. The box opens first and the column inside it, and they close in reverse order, with
 * the overlay emitted between the two closes so that it is the box's second child.
 */
package app.device.pairing;


import analytics.client.CoroutineUtilsKt;

import app.sync.Alignments;
import androidx.compose.ui.Modifier;

import functions.ComposableFunction3;
import functions.OnClickAction;

import io.sentry.g3_2;

import kotlin.jvm.internal.Intrinsics;
import jvm.LambdaBase;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;

import screens.PairingScreens;

import ui.lambda.Arrangements;
import ui.lambda.BoxLayouts;
import ui.lambda.ColumnLayouts;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class PairingScreenContent extends LambdaBase implements ComposableFunction3 {
    public final boolean $dismiss;
    public final String $message;
    public final int $$changed;
    public final PairingState $state;
    public final OnClickAction $onConnect;
    public final OnClickAction $onFinish;

    /**
     * super(3) matches invoke's three arguments.
     */
    public PairingScreenContent(boolean z, String str, int i, PairingState pairingState, OnClickAction onClickAction, OnClickAction onClickAction2) { super(3); this.$dismiss = z; this.$message = str; this.$$changed = i; this.$state = pairingState; this.$onConnect = onClickAction; this.$onFinish = onClickAction2; }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope screenScope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(screenScope, "$this$LogiScreen");
        ComposerImpl composerImpl;
        // The masked flags must equal 16 and the composer must report skipping before the group is
        // skipped; either failing test rebuilds the layout.
        if ((changed & 0x51) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier fillElement = androidx.compose.foundation.layout.d_2.b;
            // Outer box node with the d_2.b modifier, aligning its children to topStart.
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            ComposerImpl nodeComposer = (ComposerImpl) composer;
            int boxKeyHash = nodeComposer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = nodeComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = CoroutineUtilsKt.materializeModifier(composer, fillElement);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            // Checked once and reused for both nodes. If invalidApplier returns, throw null raises
            // NullPointerException.
            boolean hasApplier = nodeComposer.getApplier() instanceof Applier;
            if (!hasApplier) {
                CoroutineUtilsKt.invalidApplier();
                throw null;
            }
            nodeComposer.startReusableNode();
            if (nodeComposer.getInserting()) {
                nodeComposer.createNode(constructor);
            } else {
                nodeComposer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            CoroutineUtilsKt.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
            CoroutineUtilsKt.set(composer, boxLocalMap, setCompositionLocals);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is rewritten only on insertion or when it differs from the stored
            // value.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), boxKeyHash)) {
                g3_2.o(boxKeyHash, nodeComposer, boxKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            CoroutineUtilsKt.set(composer, boxModifier, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // The column opens while the box is open, so it becomes the box's first child.
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = nodeComposer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = nodeComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = CoroutineUtilsKt.materializeModifier(composer, modifier);
            if (!hasApplier) {
                CoroutineUtilsKt.invalidApplier();
                throw null;
            }
            nodeComposer.startReusableNode();
            if (nodeComposer.getInserting()) {
                nodeComposer.createNode(constructor);
            } else {
                nodeComposer.useNode();
            }
            CoroutineUtilsKt.set(composer, columnPolicy, setMeasurePolicy);
            CoroutineUtilsKt.set(composer, columnLocalMap, setCompositionLocals);
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), columnKeyHash)) {
                g3_2.o(columnKeyHash, nodeComposer, columnKeyHash, setCompositeKeyHash);
            }
            CoroutineUtilsKt.set(composer, columnModifier, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            SuccessState success = SuccessState.INSTANCE;
            PairingState state = $state;
            // Equality goes through SuccessState.equals, so any SuccessState instance selects the
            // success branch.
            boolean isSuccess = Intrinsics.areEqual(state, success);
            int changedFlags = $$changed;
            // The finished state shows the success content, every other state the status content.
            if (isSuccess) {
                // Distinct group keys keep the two branches in separate groups. When the state
                // switches between success and status, the content is replaced instead of reusing
                // the other branch's slots.
                nodeComposer.startReplaceableGroup(901674728);
                int shifted = changedFlags >> 9;
                // Bits 7-9 of the captured flags move to bits 1-3, bits 13-15 to bits 4-6 and bits
                // 16-18 to bits 7-9. Example: 0x2000 >> 9 is 0x10, which survives the 0x70 mask
                // while the other terms are 0, so 0x10 is passed.
                PairingScreens.pairingSuccessContent(state, $onConnect, $onFinish, composer, changedFlags >> 6 & 0xe | shifted & 0x70 | shifted & 0x380);
                nodeComposer.endReplaceableGroup();
            } else {
                nodeComposer.startReplaceableGroup(901674871);
                // Bits 7-9 move to bits 4-6, and 6 is always added. Example: 0x380 >> 3 is 0x70,
                // giving 0x76.
                PairingScreens.pairingStatusContent(columnScope, state, composer, changedFlags >> 3 & 0x70 | 6);
                nodeComposer.endReplaceableGroup();
            }
            // Closes the column, so the overlay that follows becomes a child of the box, after the
            // column.
            nodeComposer.endNode();
            // Bits 10-12 move to bits 4-6 and bits 1-3 to bits 7-9, plus 6. Example: $$changed 0x2
            // gives 0x2 << 6 = 0x80, so 0x86 is passed.
            PairingScreens.pairingOverlay(boxScope, $dismiss, $message, composer, changedFlags >> 6 & 0x70 | 6 | changedFlags << 6 & 0x380);
            // Closes the box, balancing the two node starts.
            nodeComposer.endNode();
        }
        // Unit is returned whether the group was skipped or composed.
        return Unit.INSTANCE;
    }
}
