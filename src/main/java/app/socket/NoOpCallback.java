/*
 * Supplies the shared Function0, NOOP, that SocketConnection holds as its disconnect callback
 * until setCallback replaces it.
 */
package app.socket;

import ta.a0_2;

public final class NoOpCallback extends gb.l_2 implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallback NOOP = new NoOpCallback(0);

    @Override
    public final Object invoke() {
       return a0_2.a;
    }

    public NoOpCallback(int arity) {
        super(arity);
    }
}
