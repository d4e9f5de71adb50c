/*
 * Lambda that re-runs one of two composables with the arguments it captured, taking a Composer and
 * a changed-flags int. The `kind` field picks the target. The captured dirty bits are always
 * forwarded with bit 1 set, through u_2.p.
 */
package app.internal.wrappers;

import androidx.compose.runtime.Composer;
import app.base.AnimationComposables;
import coroutines.CancellableContinuationUtils;
import i0.u_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    // Selects which composable is restarted
    public final int kind;
    public final Function1 $transitionSpec;
    public final Function1 $state;
    public final Function1 $content;
    /**
     * Bit flags captured when the lambda is created. `invoke` ORs in 1 before passing them on, so
     * the value stored here is never changed.
     */
    public final int $$dirty;

    public ContentLambda(Function1 transitionSpec, Function1 state, Function1 content, int dirty, int kind) {
        super(2);
        this.kind = kind;
        this.$transitionSpec = transitionSpec;
        this.$state = state;
        this.$content = content;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        switch (this.kind) {
            // Only kind 0 calls AnimationComposables.contentWithCallbacks. Every other kind value,
            // not just 1, takes the default branch.
            case 0:
                AnimationComposables.contentWithCallbacks(this.$transitionSpec, this.$state, this.$content, composer,
                        u_2.p(this.$$dirty | 1));
                return;
            default:
                CancellableContinuationUtils.sectionWithCallbacks(this.$transitionSpec, this.$state, this.$content,
                        composer, u_2.p(this.$$dirty | 1));
                return;
        }
    }
}
