/*
 * Wraps a Function0 so it can be called with two arguments. invoke ignores the incoming changed
 * value and calls one of four functions chosen by index. Each gets the stored content, the
 * composer, and u_2.p applied to the stored flags with bit 1 set.
 */
package app.setup;

import fb.Function0;
import fb.Function2;

import gb.Lambda;

import i0.o_2;
import i0.u_2;

import ta.Unit;

public final class ComposableWrapper extends Lambda implements Function2 {
    public final Function0 content;
    public final int index;
    public final int changedFlags;

    public ComposableWrapper(int changedFlags, int index, Function0 content) {
        super(2);
        this.index = index;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                invoke((o_2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                invoke((o_2) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                invoke((o_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                invoke((o_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * changed is never read. The stored changedFlags are ORed with 1 on every call, so flags 6
     * give 7 and flags 7 stay 7.
     */
    public final void invoke(o_2 composer, int changed) {
        switch (this.index) {
            case 0:
                o5.a_2.u(this.content, composer, u_2.p(this.changedFlags | 1));
                return;
            case 1:
                o5.d_2.j(this.content, composer, u_2.p(this.changedFlags | 1));
                return;
            case 2:
                h4.c_2.F(this.content, composer, u_2.p(this.changedFlags | 1));
                return;
            default:
                o5.d_2.k(this.content, composer, u_2.p(this.changedFlags | 1));
                return;
        }
    }
}
