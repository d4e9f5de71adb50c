/*
 * Captures every argument of one ScreenHost.Host call so the composable can be re-run as a
 * two-argument function of a composer and an int. Each invoke replays the same stored values, and
 * only the composer changes between calls.
 */
package app.ui2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableInvoker extends Lambda implements Function2 {
    public final z1.e_2 text;
    public final u0.q_2 modifier;
    public final z1.k0_2 style;
    public final Function1 onValueChange;
    public final int count;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final Map tags;
    /**
     * Forwarded to Host after 1 is OR-ed in, while defaultBits is passed through untouched.
     */
    public final int changedBits;
    public final int defaultBits;

    public ComposableInvoker(z1.e_2 annotatedText0, u0.q_2 modifier0, z1.k0_2 textStyle0, Function1 function10, int v, boolean z, int v1, int v2, Map map0, int v3, int v4) {
        super(2);
        this.text = annotatedText0;
        this.modifier = modifier0;
        this.style = textStyle0;
        this.onValueChange = function10;
        this.count = v;
        this.enabled = z;
        this.width = v1;
        this.height = v2;
        this.tags = map0;
        this.changedBits = v3;
        this.defaultBits = v4;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        i0.o_2 composer = (i0.o_2)obj;
        ((Number)obj1).intValue();
        // The int argument is not forwarded. The stored changedBits with bit 0 set go through
        // i0.u_2.p instead, so 6 is sent as 7.
        ScreenHost.Host(this.text, this.modifier, this.style, this.onValueChange, this.count, this.enabled, this.width, this.height, this.tags, composer, i0.u_2.p(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
