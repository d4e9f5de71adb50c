/*
 * A two-argument callable that runs one of four composable functions chosen by kind. Kind 0 runs
 * PrimaryActions, 1 SecondaryActions, 2 AnimatedActions, and any other value DeviceActions. Each
 * receives first, second, the composer argument and flags with its lowest bit set, passed through
 * u_2.p. The untyped invoke casts its arguments and delegates to the typed overload, so only that
 * overload's switch decides which function runs.
 */
package app.compose;

import app.base.AnimationComposables;
import continuation.CancellableContinuationUtils;
import device.DeviceUtils;
import fb.a_2;
import fb.m_2;
import gb.l_2;
import i0.o_2;
import i0.u_2;
import ta.a0_2;

public final class ComposableLambda extends l_2 implements m_2 {

    public final int kind;
    public final a_2 first;
    public final a_2 second;
    public final int flags;

    @Override
    public final Object invoke(Object p0, Object p1) {
        o_2 composer = (o_2) p0;
        // The second argument must be a Number, or the cast throws.
        int changed = ((Number) p1).intValue();

        a0_2 unit = a0_2.a;
        // All four branches do the same thing, so kind matters only in the typed overload.
        switch (this.kind) {
            case 0: {
                invoke(composer, changed);
                return unit;
            }
            case 1: {
                invoke(composer, changed);
                return unit;
            }
            case 2: {
                invoke(composer, changed);
                return unit;
            }
            default: {
                invoke(composer, changed);
                return unit;
            }
        }
    }

    public final void invoke(o_2 composer, int changed) {
        switch (this.kind) {
            case 0: {
                // Setting bit 0 turns flags 6 into 7 and leaves 7 unchanged.
                CancellableContinuationUtils.PrimaryActions(this.first, this.second, composer, u_2.p(this.flags | 1));
                return;
            }
            case 1: {
                CancellableContinuationUtils.SecondaryActions(this.first, this.second, composer, u_2.p(this.flags | 1));
                return;
            }
            case 2: {
                AnimationComposables.AnimatedActions(this.first, this.second, composer, u_2.p(this.flags | 1));
                return;
            }
            default: {
                DeviceUtils.DeviceActions(this.first, this.second, composer, u_2.p(this.flags | 1));
                return;
            }
        }
    }

    /**
     * The parameter order is flags then kind, which differs from the field order, so callers must
     * pass them in this order.
     */
    public ComposableLambda(int flags, int kind, a_2 first, a_2 second) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
