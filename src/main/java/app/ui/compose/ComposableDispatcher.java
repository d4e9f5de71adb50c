/*
 * Replays one of four preview composables for recomposition, chosen by index. Each call receives
 * the stored changed flags with the low bit set via updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.OptionsListComponents;

import inputs.InputListComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import widgets.CommonComponents;

public final class ComposableDispatcher extends Lambda implements Function2 {
    public final int index;

    public final int changedFlags;

    /**
     * The first argument becomes the flags and the second the index, the reverse of the field
     * order.
     */
    public ComposableDispatcher(int i, int i2) {
        super(2);
        this.index = i2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The flags passed in at recomposition are not read; only the stored flags are forwarded.
     */
    public final void invoke(Composer composer, int i) {
        int i2 = this.index;
        int i3 = this.changedFlags;
        switch (i2) {
            case 0:
                CommonComponents.ProgressPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                break;
            case 1:
                CommonComponents.TextPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                break;
            case 2:
                InputListComponents.InputListPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                break;
            // Any index other than 0, 1 or 2 falls back to the options list preview.
            default:
                OptionsListComponents.OptionsListPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                break;
        }
    }
}
