/*
 * Turns a no-argument callback into a one-argument Kotlin Function1. invoke casts its argument
 * according to index, drops it, calls callback and returns ta.a0_2.a.
 */
package app.lna.ui;

import kotlin.jvm.functions.Function1;

public final class InvokeCallback extends gb.l_2 implements Function1 {

    public final int index;
    public final fb.a_2 callback;

    public InvokeCallback(fb.a_2 callback, int index) {
        super(1);
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0:
                Throwable error = (Throwable) p1;
                callback.invoke();
                return ta.a0_2.a;
            default:
                // A null argument throws NullPointerException on this field read, while case 0's
                // cast lets null through.
                long instant = ((a1.c_2) p1).a;
                callback.invoke();
                return ta.a0_2.a;
        }
    }
}
