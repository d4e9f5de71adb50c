/*
 * Stores the arguments of one ScreenHost.HostPreview call and replays them on each invoke with the
 * given composer. The int argument is not forwarded; flags with bit 0 set go through i0.u_2.p
 * instead.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemedContentWrapper extends Lambda implements Function2 {
    public final e0.u0_2 colors;
    public final boolean checked;
    /**
     * Passed on with 1 OR-ed in, so flags 0 is sent as 1.
     */
    public final int flags;

    public ThemedContentWrapper(e0.u0_2 themeColors0, boolean z, int v) {
        super(2);
        this.colors = themeColors0;
        this.checked = z;
        this.flags = v;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        i0.o_2 composer = (i0.o_2)obj;
        ((Number)obj1).intValue();
        ScreenHost.HostPreview(this.colors, this.checked, composer, i0.u_2.p(this.flags | 1));
        return Unit.INSTANCE;
    }
}
