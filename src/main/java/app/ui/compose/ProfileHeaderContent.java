/*
 * Restartable wrapper around CancellableContinuationUtils.profileHeader. It stores every argument
 * of one header call and replays that call with the stored values each time it is invoked with a
 * composer.
 */
package app.ui.compose;

import app.ui.widgets.CancellableContinuationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ProfileHeaderContent extends Lambda implements Function2 {
    public final long colorValue;
    public final f1.b_2 icon;
    public final String subtitle;
    public final String hint;
    public final String title;
    public final Function3 onAction;
    public final int changedFlags;
    public final int extraFlags;

    public ProfileHeaderContent(long colorValue, f1.b_2 icon, String subtitle, String hint, String title, Function3 onAction,
            int changedFlags, int extraFlags) {
        super(2);
        this.colorValue = colorValue;
        this.icon = icon;
        this.subtitle = subtitle;
        this.hint = hint;
        this.title = title;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        i0.o_2 composer = (i0.o_2) p1;
        ((Number) p2).intValue();
        long colorValue = this.colorValue;
        f1.b_2 icon = this.icon;
        String subtitle = this.subtitle;
        String hint = this.hint;
        String title = this.title;
        Function3 onAction = this.onAction;
        int changedFlags = this.changedFlags;
        int extraFlags = this.extraFlags;
        // changedFlags has its lowest bit set before going through i0.u_2.p, while extraFlags is
        // passed unchanged, so each replay uses flags fixed at construction.
        CancellableContinuationUtils.profileHeader(colorValue, icon, subtitle, hint, title, onAction, composer, i0.u_2.p(changedFlags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
