package app.modal;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands one bottom sheet over to another: hides the current sheet, then marks it gone
 * ([fromVisible] false) and opens the next one ([toVisible] true). The profile edit sheet's
 * "delete" opens the delete sheet this way (kind 6).
 */
public class SheetHandoffAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Not final, so SheetSwapAction can reuse it unchanged.
     */
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState<Boolean> fromVisible;
    public final MutableState<Boolean> toVisible;
    public final int kind;

    public SheetHandoffAction(CoroutineScope scope, SheetState sheetState, MutableState<Boolean> fromVisible,
            MutableState<Boolean> toVisible, int kind) {
        super(0);
        this.scope = scope;
        this.sheetState = sheetState;
        this.fromVisible = fromVisible;
        this.toVisible = toVisible;
        this.kind = kind;
    }

    /**
     * kind is never read: every instance hands over the same way.
     */
    @Override
    public Unit invoke() {
        // Inside the callback, the current sheet is marked gone before the next one is marked
        // open.
        o5.d_2.T(scope, sheetState, () -> {
            fromVisible.setValue(Boolean.FALSE);
            toVisible.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
