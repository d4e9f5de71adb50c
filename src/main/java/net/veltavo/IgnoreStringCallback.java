/*
 * Shared one-argument callback: casts the argument to String, passes it to gb.k_2.j as "it", and
 * returns a0_2.a.
 */
package net.veltavo;

import kotlin.jvm.functions.Function1;

import ta.a0_2;

public final class IgnoreStringCallback extends gb.l_2 implements Function1 {

    public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback(1);

    public IgnoreStringCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        gb.k_2.j(it, "it");
        return a0_2.a;
    }
}
