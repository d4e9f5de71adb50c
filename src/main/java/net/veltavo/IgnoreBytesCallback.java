/*
 * Shared two-argument callback taking a String and a byte array; it passes each to gb.k_2.j under
 * its name, then returns a0_2.a without using them.
 */
package net.veltavo;

import ta.a0_2;

public final class IgnoreBytesCallback extends gb.l_2 implements fb.m_2 {

    public static final IgnoreBytesCallback INSTANCE = new IgnoreBytesCallback(2);

    public IgnoreBytesCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String noName_0 = (String) obj;
        byte[] noName_1 = (byte[]) obj2;
        gb.k_2.j(noName_0, "$noName_0");
        gb.k_2.j(noName_1, "$noName_1");
        return a0_2.a;
    }
}
