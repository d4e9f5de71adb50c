/*
 * Attaches the Measurer as the design-info provider on a semantics receiver, through the
 * constraint layout library's setDesignInfoProvider. Every index runs the same code, so the index
 * has no effect on the result. The receiver is checked for null before use.
 */
package app.setup;

import gb.Intrinsics;
import gb.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.ToolingUtilsKt;

public final class SemanticsLambda extends Lambda implements Function1 {
    /**
     * The only state used. It is the same object for every semantics call on this instance.
     */
    public final Measurer layoutInfo;
    public final int index;

    public SemanticsLambda(Measurer layoutInfo, int i) {
        super(1);
        this.index = i;
        this.layoutInfo = layoutInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            case 1:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            case 2:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
            default:
                applySemantics((SemanticsPropertyReceiver) obj);
                return unit;
        }
    }

    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(receiver, this.layoutInfo);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(receiver, this.layoutInfo);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(receiver, this.layoutInfo);
                return;
            default:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(receiver, this.layoutInfo);
                return;
        }
    }
}
