package p;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The heading item over the Wi-Fi selection list's other options (kind 10; the scope is the
 * screen's column, which the heading does not need): app.ui.compose.WifiOtherOptionsHeader as the
 * (LazyItemScope, Composer, changed) lambda that LazyListScope.item takes.
 */
public final class e_2 extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final int kind;
    public final Object scope;

    public e_2(int kind, Object scope) {
        super(3);
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
        // Under mask 0x51, the value 16 means no inputs changed. The heading is skipped only then,
        // and only when the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 0: no change flags, as the heading takes no parameters.
            app.ui.compose.WifiSelectionWidgetsKt.WifiOtherOptionsHeader(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
