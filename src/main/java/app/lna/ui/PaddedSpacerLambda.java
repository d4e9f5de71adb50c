/*
 * Emits one node through v.n_2.a, whose modifier is d_2.f applied to the empty modifier with the
 * stored value and width. When the low two bits of the changed int are 2 and impl.A() returns
 * true, only impl.P() runs. The result is always Unit.
 */
package app.lna.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaddedSpacerLambda extends Lambda implements Function2 {

    public final float value;
    public final float width;

    public PaddedSpacerLambda(final float value, final float width) {
        super(2);
        this.value = value;
        this.width = width;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        i0.o_2 composer = (i0.o_2) composerArg;
        Unit sequence = Unit.INSTANCE;
        i0.s_2 impl;
        // impl is assigned inside the condition only after the bit test passes, so the cast
        // happens only in that case.
        if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (i0.s_2) composer).A()) {
            impl.P();
        } else {
            v.n_2.a(androidx.compose.foundation.layout.d_2.f(u0.n_2.b, this.value, this.width), composer, 0);
        }
        return sequence;
    }
}
