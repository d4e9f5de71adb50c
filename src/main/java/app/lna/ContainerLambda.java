/*
 * Runs one of three composable bodies chosen by $id, each built from the three captured objects.
 * invoke(Object, Object) unboxes the change flags and forwards to invoke(i0.o_2, int). That method
 * either runs the chosen body or, when the flags show no change and A() returns true, falls
 * through to P(). Id 0 passes first and second to s_2.a with third wrapped as content, id 1 emits
 * a tagged, colour-drawn box around third, and any other id hands all three objects to u1_2.a.
 */
package app.lna;

import g0.t2_2;

import i0.l1_2;
import i0.s2_2;
import i0.w1_2;

import io.sentry.g3_2;

import kotlin.jvm.functions.Function1;

import r.j1_2;

import app.diagnostics.u1_2;
import app.diagnostics.z_2;

import ta.a0_2;

import ui.lambda.o0_2;

public final class ContainerLambda extends gb.l_2 implements fb.m_2 {
    public final Object $first;
    public final int $id;
    public final Object $second;
    public final ta.e_2 $third;

    /**
     * id picks the branch in invoke: 0 and 1 have their own bodies and every other value runs the
     * default body.
     */
    public ContainerLambda(Object first, Object second, ta.e_2 third, int id) {
        this.$id = id;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$id) {
            case 0:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
            case 1:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
            default:
                invoke((i0.o_2) composer, ((Number) changed).intValue());
                return a0_2.a;
        }
    }

    public final void invoke(i0.o_2 composer, int changed) {
        ta.e_2 third = this.$third;
        Object second = this.$second;
        Object first = this.$first;
        Integer noChanges = 0;
        switch (this.$id) {
            case 0:
                // The body runs unless the low two bits of changed equal 2 and A() returns true;
                // e.g. changed 6 gives 6 & 3 = 2, so A() decides, while changed 5 gives 1 and the
                // body runs.
                if ((changed & 3) != 2 || !((i0.s_2) composer).A()) {
                    b_2 content = (b_2) first;
                    s_2.a(content, (u0.q_2) second, q0.b_2.c(1156688164, new j1_2((Function1) third, 1, content), composer), composer, 384, 0);
                    return;
                }
                break;
            case 1:
                if ((changed & 3) != 2 || !((i0.s_2) composer).A()) {
                    u0.q_2 containerModifier = androidx.compose.ui.layout.a_2.i(u0.n_2.b, "Container");
                    // first must be an l1_2 whose getValue() holds an a1.f_2; its field a is the
                    // colour handed, with the o0_2 in second, to the r.p_2 draw block.
                    long color = ((a1.f_2) ((l1_2) first).getValue()).a;
                    o0_2 padding = (o0_2) second;
                    float defaultValue = t2_2.a_3;
                    u0.q_2 drawModifier = androidx.compose.ui.draw.a_2.f(containerModifier, new r.p_2(3, color, padding));
                    fb.m_2 content = (fb.m_2) third;
                    i0.s_2 composerImpl = (i0.s_2) composer;
                    composerImpl.W(733328855);
                    v.q_2 boxPolicy = v.n_2.f(u0.b_2.r, true, composerImpl, 48);
                    composerImpl.W(-1323940314);
                    int compositeKeyHash = composerImpl.P;
                    w1_2 localMap = composerImpl.n();
                    r1.j_2 nodeConstructor = r1.k_2.b;
                    q0.a_2 skippableUpdate = androidx.compose.ui.layout.a_2.j(drawModifier);
                    // If a_3 is not an i0.f_2, G0 is called and throw null follows, so the node
                    // code below never runs with another type.
                    if (!(composerImpl.a_3 instanceof i0.f_2)) {
                        q9.a_2.G0();
                        throw null;
                    }
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor);
                    } else {
                        composerImpl.i0();
                    }
                    q9.a_2.e1(composerImpl, boxPolicy, r1.k_2.e);
                    q9.a_2.e1(composerImpl, localMap, r1.k_2.d);
                    r1.i_2 setCompositeKeyHash = r1.k_2.f;
                    // g3_2.o is called when O is set or when the value read by K() does not match
                    // compositeKeyHash according to gb.k_2.d.
                    if (composerImpl.O || !gb.k_2.d(composerImpl.K(), compositeKeyHash)) {
                        g3_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    skippableUpdate.g(new s2_2(composerImpl), composerImpl, noChanges);
                    composerImpl.W(2058660585);
                    content.invoke(composerImpl, noChanges);
                    // These four r calls follow the content and mirror the W and Z calls made
                    // before it; keep both sides in step when editing either.
                    composerImpl.r(false);
                    composerImpl.r(true);
                    composerImpl.r(false);
                    composerImpl.r(false);
                    return;
                }
                break;
            default:
                if ((changed & 3) != 2 || !((i0.s_2) composer).A()) {
                    u1_2.a((z_2) first, (s1.l1_2) second, (fb.m_2) third, composer, 0);
                    return;
                }
                break;
        }
        ((i0.s_2) composer).P();
    }
}
