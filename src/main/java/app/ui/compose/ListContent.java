/*
 * Defers a renderList call as a two-argument composable lambda. The state, entries, selection
 * callback, start index and spacing are captured at construction and passed through on each
 * invocation.
 */
package app.ui.compose;

import composer.Composer;
import composer.ComposerKt;
import core.Unit;
import functions.ComposableFunction2;
import internal.LambdaBase;
import java.util.List;
import kotlin.jvm.functions.Function1;
import sync.SyncState;
import widgets.CancellableContinuationUtils;

public final class ListContent extends LambdaBase implements ComposableFunction2 {
    public final SyncState state;
    public final List entries;
    public final Function1 onSelect;
    public final int startIndex;
    public final int pageSize;
    public final int spacing;

    public ListContent(SyncState state, List entries, Function1 onSelect, int startIndex, int pageSize, int spacing) {
        super(2);
        this.state = state;
        this.entries = entries;
        this.onSelect = onSelect;
        this.startIndex = startIndex;
        this.pageSize = pageSize;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The changed flags sent to renderList come from pageSize with bit 1 set, run through
        // updateChangedFlags. The caller's changed argument is unboxed and then ignored.
        CancellableContinuationUtils.renderList(this.state, this.entries, this.onSelect, this.startIndex, (Composer) composer, ComposerKt.updateChangedFlags(this.pageSize | 1), this.spacing);
        return Unit.INSTANCE;
    }
}
