/*
 * Builds one layout node for a composer and an int mask, then hands the stored color, text style
 * and content slot to LnaContentHelper.render inside that node. The node's modifier comes from
 * androidx.compose.ui.draw.a_2.a, applied to the empty modifier companion with the stored alpha.
 * Its measure policy comes from v.n_2.f with the topStart alignment u0.b_2.r. Both kind branches
 * run the same steps, so the kind chosen at construction does not change what is emitted. The
 * numbered impl.W calls near the start and the four impl.r calls after rendering come as one
 * sequence and must stay in this order.
 */
package app.lna.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoxContentLambda extends Lambda implements Function2 {

    /**
     * Only selects a switch branch in the two invoke methods; case 0 and default do the same work,
     * so any value gives the same result.
     */
    public final int kind;
    /**
     * Passed with the empty modifier to androidx.compose.ui.draw.a_2.a to form the node's
     * modifier.
     */
    public final float alpha;
    public final long color;
    public final z1.k0_2 textStyle;
    public final Function2 content;

    /**
     * Unboxes the second argument to int and forwards both arguments to the typed invoke. The
     * result is always Unit.INSTANCE. A second argument that is not a Number throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        Object context = o;
        int i = ((Number) o2).intValue();
        Unit sequence = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.invoke((i0.o_2) context, i);
                return sequence;
            default:
                this.invoke((i0.o_2) context, i);
                return sequence;
        }
    }

    public final void invoke(i0.o_2 c, int i) {
        Integer zero = 0;
        u0.i_2 topStart = u0.b_2.r;
        u0.n_2 companion = u0.n_2.b;
        int kind = this.kind;
        float alpha = this.alpha;
        switch (kind) {
            case 0: {
                // impl.A() is consulted only when the low two bits of i are binary 10. For
                // example, i = 6 gives 6 & 3 = 2, while i = 3 gives 3 and falls through. When A()
                // returns true, only impl.P() runs and nothing else is emitted.
                if ((i & 3) == 2) {
                    i0.s_2 impl = (i0.s_2) c;
                    if (impl.A()) {
                        impl.P();
                        return;
                    }
                }
                u0.q_2 modifier = androidx.compose.ui.draw.a_2.a(companion, alpha);
                long color = this.color;
                z1.k0_2 textStyle = this.textStyle;
                Function2 content = this.content;
                i0.s_2 impl = (i0.s_2) c;
                impl.W(733328855);
                v.q_2 measurePolicy = v.n_2.f(topStart, false, impl, 0);
                impl.W(-1323940314);
                int compositeKeyHash = impl.P;
                i0.w1_2 localMap = impl.n();
                r1.l_2.g.getClass();
                r1.j_2 nodeConstructor = r1.k_2.b;
                q0.a_2 skippableUpdate = androidx.compose.ui.layout.a_2.j(modifier);
                // If the composer's a_3 field is not an i0.f_2, q9.a_2.G0() is called and the
                // method ends by throwing, so no node is created.
                if (!(impl.a_3 instanceof i0.f_2)) {
                    q9.a_2.G0();
                    throw null;
                }
                impl.Z();
                // impl.O chooses between building a new node with nodeConstructor and calling
                // impl.i0() on the existing one.
                if (impl.O) {
                    impl.m(nodeConstructor);
                } else {
                    impl.i0();
                }
                // The measure policy and the local map are applied through the r1.k_2 setters e
                // and d, in that order.
                q9.a_2.e1(impl, measurePolicy, r1.k_2.e);
                q9.a_2.e1(impl, localMap, r1.k_2.d);
                r1.i_2 setKeyHash = r1.k_2.f;
                // The key hash is written only when impl.O is true or when impl.K() returns a
                // value other than compositeKeyHash.
                if (impl.O || !Intrinsics.areEqual(impl.K(), compositeKeyHash)) {
                    io.sentry.g3_2.o(compositeKeyHash, impl, compositeKeyHash, setKeyHash);
                }
                // The modifier-derived skippableUpdate runs before the content, with a boxed 0 as
                // its int argument.
                skippableUpdate.g(new i0.s2_2(impl), impl, zero);
                impl.W(2058660585);
                // The stored color, style and content slot are forwarded unchanged, with two zero
                // int arguments.
                LnaContentHelper.render(color, textStyle, content, impl, 0, 0);
                // These four calls follow the render call in the fixed pattern false, true, false,
                // false.
                impl.r(false);
                impl.r(true);
                impl.r(false);
                impl.r(false);
                return;
            }
            // Matches case 0 step for step; any edit to one branch has to be copied to the other
            // to keep every kind the same.
            default: {
                if ((i & 3) == 2) {
                    i0.s_2 impl = (i0.s_2) c;
                    if (impl.A()) {
                        impl.P();
                        return;
                    }
                }
                u0.q_2 modifier = androidx.compose.ui.draw.a_2.a(companion, alpha);
                long color = this.color;
                z1.k0_2 textStyle = this.textStyle;
                Function2 content = this.content;
                i0.s_2 impl = (i0.s_2) c;
                impl.W(733328855);
                v.q_2 measurePolicy = v.n_2.f(topStart, false, impl, 0);
                impl.W(-1323940314);
                int compositeKeyHash = impl.P;
                i0.w1_2 localMap = impl.n();
                r1.l_2.g.getClass();
                r1.j_2 nodeConstructor = r1.k_2.b;
                q0.a_2 skippableUpdate = androidx.compose.ui.layout.a_2.j(modifier);
                if (!(impl.a_3 instanceof i0.f_2)) {
                    q9.a_2.G0();
                    throw null;
                }
                impl.Z();
                if (impl.O) {
                    impl.m(nodeConstructor);
                } else {
                    impl.i0();
                }
                q9.a_2.e1(impl, measurePolicy, r1.k_2.e);
                q9.a_2.e1(impl, localMap, r1.k_2.d);
                r1.i_2 setKeyHash = r1.k_2.f;
                if (impl.O || !Intrinsics.areEqual(impl.K(), compositeKeyHash)) {
                    io.sentry.g3_2.o(compositeKeyHash, impl, compositeKeyHash, setKeyHash);
                }
                skippableUpdate.g(new i0.s2_2(impl), impl, zero);
                impl.W(2058660585);
                LnaContentHelper.render(color, textStyle, content, impl, 0, 0);
                impl.r(false);
                impl.r(true);
                impl.r(false);
                impl.r(false);
                return;
            }
        }
    }

    /**
     * super(2) gives the Lambda base an arity of two. kind is stored here but read only by the two
     * switch statements.
     */
    public BoxContentLambda(final float alpha, final long color, final z1.k0_2 textStyle, final Function2 content, final int kind) {
        super(2);
        this.kind = kind;
        this.alpha = alpha;
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
    }
}
