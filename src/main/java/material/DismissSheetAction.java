/*
 * Captures a coroutine scope, a sheet state and a completion callback when built, and on each
 * invoke passes all three to o5.d_2.T.
 */
package material;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/** A sheet's button action: hides the sheet, then runs [onDone] (o5.SheetHide's hideSheetThen). */
public final class DismissSheetAction extends Lambda<Unit> implements Function0<Unit> {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0<Unit> onDone;

    public DismissSheetAction(CoroutineScope scope, SheetState sheetState, Function0<Unit> onDone) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        o5.d_2.T(scope, sheetState, onDone);
        return Unit.INSTANCE;
    }
}
