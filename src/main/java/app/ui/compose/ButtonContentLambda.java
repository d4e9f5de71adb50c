/*
 * Builds the composable content for a button, choosing one of two bodies by index. Index 0 draws
 * the stored string as a button label. Any other index treats the stored content as a column
 * lambda and lays it out in a full-size column node inside the given padding. Both bodies first
 * check the changed flags and the composer's skipping state. When nothing needs redrawing they
 * call skipToGroupEnd and emit nothing new.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.canvas.Color;

import io.sentry.ComposeHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import material.TextKt;

import app.theme.StyleBtn2;

import analytics.client.CoroutineUtilsKt;

/**
 * Composable lambdas for a button label and for content laid out inside the given content padding.
 * The index selects which of the two runs.
 */
public final class ButtonContentLambda extends Lambda implements Function3 {

    /** Selects which lambda body runs */
    public final int index;

    /** Button text, or the content lambda placed inside the padding */
    public final Object content;

    /** Changed flags of the enclosing composition */
    public final int flags;

    public ButtonContentLambda(Object content, int flags, int index) {
        super(3);
        this.index = index;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Only 0 selects the label body; any other value takes the layout body, so the type of
        // content has to match the index.
        switch (this.index) {
            case 0: {
                RowScope buttonScope = (RowScope) scope;
                Composer buttonComposer = (Composer) composer;
                int composeFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");

                // The label is redrawn unless the masked flags equal 16 while the composer is
                // skipping; in that case the previous group is kept.
                if ((composeFlags & 81) != 16 || !((ComposerImpl) buttonComposer).getSkipping()) {
                    TextStyle buttonStyle = StyleBtn2.INSTANCE.textStyle;
                    long textColor = Color.Unspecified;
                    // The flags passed on keep the stored flags' 14 bits and add 384. For example,
                    // stored flags of 6 give 6 | 384 = 390. The text color is left unspecified, so
                    // the style decides it.
                    TextKt.Text((String) this.content, null, textColor, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle,
                            buttonComposer, (this.flags & 14) | 384, 0, 65530);
                } else {
                    ((ComposerImpl) buttonComposer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                PaddingValues padding = (PaddingValues) scope;
                Composer contentComposer = (Composer) composer;
                int contentFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(padding, "contentPadding");

                // When the caller left the padding's flag bits empty, the composer is asked
                // whether the padding changed. For example, flags of 0 become 4 if it changed and
                // 2 if not. The skip test below depends on these bits.
                if ((contentFlags & 14) == 0) {
                    contentFlags |= ((ComposerImpl) contentComposer).changed(padding) ? 4 : 2;
                }

                if ((contentFlags & 91) != 18 || !((ComposerImpl) contentComposer).getSkipping()) {
                    Modifier paddingModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding);
                    Function3 columnContent = (Function3) this.content;
                    // The column stacks its children from the top and aligns them to the start.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                            contentComposer, 0);
                    ComposerImpl layoutComposer = (ComposerImpl) contentComposer;
                    int compositeKey = layoutComposer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = layoutComposer.getCurrentCompositionLocalMap();
                    Modifier layoutModifier = CoroutineUtilsKt.materializeModifier(contentComposer, paddingModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();

                    // The node can only be emitted through a compose applier; otherwise
                    // invalidApplier runs and the method never returns normally.
                    if (!(layoutComposer.getApplier() instanceof Applier)) {
                        CoroutineUtilsKt.invalidApplier();
                        throw null;
                    }

                    // Starting the reusable node must come before the setters below. A new node is
                    // created while inserting; otherwise the existing one is reused.
                    layoutComposer.startReusableNode();
                    if (layoutComposer.getInserting()) {
                        layoutComposer.createNode(constructor);
                    } else {
                        layoutComposer.useNode();
                    }

                    CoroutineUtilsKt.set(contentComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    CoroutineUtilsKt.set(contentComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 updateNode = ComposeUiNode.Companion.getSetCompositeKeyHash();

                    // The composite key hash is written only on first insertion or when the
                    // remembered key differs, which avoids redundant node updates on
                    // recomposition.
                    if (layoutComposer.getInserting()
                            || !Intrinsics.areEqual(layoutComposer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        ComposeHelper.updateNode(compositeKey, layoutComposer, compositeKey, updateNode);
                    }

                    CoroutineUtilsKt.set(contentComposer, layoutModifier, ComposeUiNode.Companion.getSetModifier());
                    // The content's flags are shifted from the stored ones. For example, flags of
                    // 256 become (256 >> 3) & 112 = 32, then 32 | 6 = 38.
                    columnContent.invoke(ColumnScopeInstance.INSTANCE,
                            contentComposer, ((this.flags >> 3) & 112) | 6);
                    // Closes the node opened by startReusableNode; the content must be emitted
                    // before this so it becomes the column's children.
                    layoutComposer.endNode();
                } else {
                    ((ComposerImpl) contentComposer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
