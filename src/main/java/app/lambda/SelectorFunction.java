/*
 * Five shared one-argument functions, told apart by mode, that each cast their argument and return
 * Unit, except mode 4, which wraps the int in a new i2_2. Modes 1 and 2 only cast or unbox the
 * argument, so their sole effect is a ClassCastException or, for mode 2 on null, a
 * NullPointerException.
 */
package app.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.lambda.i2_2;

public final class SelectorFunction extends Lambda implements Function1 {
    public static final SelectorFunction onDispose = new SelectorFunction(0);
    public static final SelectorFunction noOp = new SelectorFunction(1);
    public static final SelectorFunction consumeLong = new SelectorFunction(2);
    public static final SelectorFunction applyModifier = new SelectorFunction(3);
    public static final SelectorFunction intWrapper = new SelectorFunction(4);
    public final int mode;

    public SelectorFunction(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ((r1.j0_2) (d1.e_2) receiver).a();
                return unit;
            case 1:
                p1.a1_2 alignment = (p1.a1_2) receiver;
                return unit;
            case 2:
                long value = ((Number) receiver).longValue();
                return unit;
            case 3:
                x1.v_2 semanticsReceiver = (x1.v_2) receiver;
                x1.e_2 propertyValue = x1.e_2.c;
                nb.s_2[] properties = x1.t_2.a;
                x1.u_2 propertyKey = x1.q_2.c;
                nb.s_2 property = x1.t_2.a[1];
                // Mode 3 applies the property key x1.q_2.c with value x1.e_2.c to the receiver.
                propertyKey.a(semanticsReceiver, propertyValue);
                return unit;
            default:
                int initial = ((Number) receiver).intValue();
                return new i2_2(initial);
        }
    }
}
