/*
 * Holds many two-argument functions in one class, chosen by the index field. invoke(Object,
 * Object) unboxes its second argument and routes it by index. Indices 0–12 go to invoke(composer,
 * changed), 17 returns a measure value from a MeasureRequest, and 13–16 and 18 upward go to lookup
 * on a p1.r_2. Among the composer branches, only index 7 does more than the changed-bit check, by
 * calling TextFieldDefaults.decorate. The static instances use indices 4 and 7–21, so other
 * indices are reachable only through the public constructor.
 */
package app.lna.ui;

public final class TextFieldSingletons extends gb.l_2 implements fb.m_2 {

    /**
     * lambda1 (4) and lambda3–lambda7 (8–12) only run the changed check, and lambda2 (7) calls
     * decorate. lambda12 (17) returns a MeasureResult, and lambda8–lambda11 and lambda13–lambda16
     * call lookup.
     */
    public static final TextFieldSingletons lambda1 = new TextFieldSingletons(4);
    public static final TextFieldSingletons lambda2 = new TextFieldSingletons(7);
    public static final TextFieldSingletons lambda3 = new TextFieldSingletons(8);
    public static final TextFieldSingletons lambda4 = new TextFieldSingletons(9);
    public static final TextFieldSingletons lambda5 = new TextFieldSingletons(10);
    public static final TextFieldSingletons lambda6 = new TextFieldSingletons(11);
    public static final TextFieldSingletons lambda7 = new TextFieldSingletons(12);
    public static final TextFieldSingletons lambda8 = new TextFieldSingletons(13);
    public static final TextFieldSingletons lambda9 = new TextFieldSingletons(14);
    public static final TextFieldSingletons lambda10 = new TextFieldSingletons(15);
    public static final TextFieldSingletons lambda11 = new TextFieldSingletons(16);
    public static final TextFieldSingletons lambda12 = new TextFieldSingletons(17);
    public static final TextFieldSingletons lambda13 = new TextFieldSingletons(18);
    public static final TextFieldSingletons lambda14 = new TextFieldSingletons(19);
    public static final TextFieldSingletons lambda15 = new TextFieldSingletons(20);
    public static final TextFieldSingletons lambda16 = new TextFieldSingletons(21);

    /**
     * Set once in the constructor. Every call branches on it, so a given instance always takes the
     * same branch.
     */
    public final int index;

    public TextFieldSingletons(int index) {
        // 2 equals the number of parameters invoke(Object, Object) takes.
        super(2);
        this.index = index;
    }

    /**
     * The result type depends on index: ta.a0_2.a for 0–12, a lookup Integer for 13–16 and 18
     * upward, and a MeasureResult for 17. Callers must not assume a single type.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (index) {
            case 0:
                i0.o_2 composer = (i0.o_2) first;
                // A null second argument throws NullPointerException on intValue, and a non-Number
                // one throws ClassCastException. Cases 0–12 all unbox the same way, so this holds
                // for each of them.
                int changed = ((Number) second).intValue();
                invoke(composer, changed);
                return ta.a0_2.a;
            case 1:
                i0.o_2 composer2 = (i0.o_2) first;
                int changed2 = ((Number) second).intValue();
                invoke(composer2, changed2);
                return ta.a0_2.a;
            case 2:
                i0.o_2 composer3 = (i0.o_2) first;
                int changed3 = ((Number) second).intValue();
                invoke(composer3, changed3);
                return ta.a0_2.a;
            case 3:
                i0.o_2 composer4 = (i0.o_2) first;
                int changed4 = ((Number) second).intValue();
                invoke(composer4, changed4);
                return ta.a0_2.a;
            case 4:
                i0.o_2 composer5 = (i0.o_2) first;
                int changed5 = ((Number) second).intValue();
                invoke(composer5, changed5);
                return ta.a0_2.a;
            case 5:
                i0.o_2 composer6 = (i0.o_2) first;
                int changed6 = ((Number) second).intValue();
                invoke(composer6, changed6);
                return ta.a0_2.a;
            case 6:
                i0.o_2 composer7 = (i0.o_2) first;
                int changed7 = ((Number) second).intValue();
                invoke(composer7, changed7);
                return ta.a0_2.a;
            case 7:
                i0.o_2 composer8 = (i0.o_2) first;
                int changed8 = ((Number) second).intValue();
                invoke(composer8, changed8);
                return ta.a0_2.a;
            case 8:
                i0.o_2 composer9 = (i0.o_2) first;
                int changed9 = ((Number) second).intValue();
                invoke(composer9, changed9);
                return ta.a0_2.a;
            case 9:
                i0.o_2 composer10 = (i0.o_2) first;
                int changed10 = ((Number) second).intValue();
                invoke(composer10, changed10);
                return ta.a0_2.a;
            case 10:
                i0.o_2 composer11 = (i0.o_2) first;
                int changed11 = ((Number) second).intValue();
                invoke(composer11, changed11);
                return ta.a0_2.a;
            case 11:
                i0.o_2 composer12 = (i0.o_2) first;
                int changed12 = ((Number) second).intValue();
                invoke(composer12, changed12);
                return ta.a0_2.a;
            case 12:
                i0.o_2 composer13 = (i0.o_2) first;
                int changed13 = ((Number) second).intValue();
                invoke(composer13, changed13);
                return ta.a0_2.a;
            case 13:
                p1.r_2 measurable5 = (p1.r_2) first;
                int size14 = ((Number) second).intValue();
                // Indices 13–16 and 18–21 share this path. lookup's own switch picks the p1.r_2
                // method, and its Integer is returned as is.
                return lookup(measurable5, size14);
            case 14:
                p1.r_2 measurable6 = (p1.r_2) first;
                int size15 = ((Number) second).intValue();
                return lookup(measurable6, size15);
            case 15:
                p1.r_2 measurable7 = (p1.r_2) first;
                int size16 = ((Number) second).intValue();
                return lookup(measurable7, size16);
            case 16:
                p1.r_2 measurable8 = (p1.r_2) first;
                int size17 = ((Number) second).intValue();
                return lookup(measurable8, size17);
            case 17:
                r0.d_2 scope = (r0.d_2) first;
                MeasureRequest request = (MeasureRequest) second;
                // The result is request.node.measure's value cast to MeasureResult. A second
                // argument that is not a MeasureRequest throws ClassCastException.
                return (MeasureResult) request.node.measure.getValue();
            case 18:
                p1.r_2 measurable10 = (p1.r_2) first;
                int size19 = ((Number) second).intValue();
                return lookup(measurable10, size19);
            case 19:
                p1.r_2 measurable11 = (p1.r_2) first;
                int size20 = ((Number) second).intValue();
                return lookup(measurable11, size20);
            case 20:
                p1.r_2 measurable12 = (p1.r_2) first;
                int size21 = ((Number) second).intValue();
                return lookup(measurable12, size21);
            // Any index above 21 also lands here and reaches lookup's default, which calls U.
            default:
                p1.r_2 measurable13 = (p1.r_2) first;
                int size22 = ((Number) second).intValue();
                return lookup(measurable13, size22);
        }
    }

    /**
     * In every case the cast and c.A() are reached only when changed & 3 equals 2. Example:
     * changed 6 gives 2 and runs the check, while changed 5 gives 1 and skips it. A composer that
     * is not an i0.s_2 therefore fails only when that test passes.
     */
    public final void invoke(i0.o_2 composer, int changed) {
        // Indices 0–6 and 8–11 behave the same as the default. Only case 7 adds work after the
        // check.
        switch (index) {
            case 0:
                if ((changed & 3) == 2) {
                    i0.s_2 composerImpl = (i0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                    }
                }
                return;
            case 1:
                if ((changed & 3) == 2) {
                    i0.s_2 composerImpl = (i0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                    }
                }
                return;
            case 2:
                if ((changed & 3) == 2) {
                    i0.s_2 composerImpl = (i0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                    }
                }
                return;
            case 3:
                if ((changed & 3) == 2) {
                    i0.s_2 composerImpl = (i0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                    }
                }
                return;
            case 4:
                if ((changed & 3) == 2) {
                    i0.s_2 composerImpl = (i0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                    }
                }
                return;
            case 5:
                if ((changed & 3) == 2) {
                    i0.s_2 composerImpl = (i0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                    }
                }
                return;
            case 6:
                if ((changed & 3) == 2) {
                    i0.s_2 composerImpl = (i0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                    }
                }
                return;
            case 7:
                // Here a true c.A() calls P() and returns early, skipping decorate. In every other
                // outcome decorate runs, including every changed value whose low two bits are not
                // 2.
                if ((changed & 3) == 2) {
                    i0.s_2 composerImpl = (i0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                        return;
                    }
                }
                // decorate receives null, zeros and 0L for its first five arguments with the fixed
                // values 0x30000 and 31. Only composer comes from this call.
                TextFieldDefaults.instance.decorate(
                        null,
                        0.0f,
                        0.0f,
                        null,
                        0L,
                        composer,
                        0x30000,
                        31
                );
                return;
            case 8:
                if ((changed & 3) == 2) {
                    i0.s_2 composerImpl = (i0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                    }
                }
                return;
            case 9:
                if ((changed & 3) == 2) {
                    i0.s_2 composerImpl = (i0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                    }
                }
                return;
            case 10:
                if ((changed & 3) == 2) {
                    i0.s_2 composerImpl = (i0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                    }
                }
                return;
            case 11:
                if ((changed & 3) == 2) {
                    i0.s_2 composerImpl = (i0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                    }
                }
                return;
            // Covers index 12 and any other index not listed, including 13–21 when this public
            // method is called directly.
            default:
                if ((changed & 3) == 2) {
                    i0.s_2 composerImpl = (i0.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                    }
                }
                return;
        }
    }

    /**
     * Indices 13 and 18 call f, 14 and 19 call Z, and 15 and 20 call d0. 16, 21 and every other
     * index, including 17 and 0–12 on a direct call, call U. Indices five apart therefore give the
     * same result for the same measurable and size.
     */
    public final Integer lookup(p1.r_2 measurable, int size) {
        switch (index) {
            case 13:
                // size is passed to the measurable unchanged, with no range check here.
                return measurable.f(size);
            case 14:
                return measurable.Z(size);
            case 15:
                return measurable.d0(size);
            case 16:
                return measurable.U(size);
            case 18:
                return measurable.f(size);
            case 19:
                return measurable.Z(size);
            case 20:
                return measurable.d0(size);
            // Reached by 16's twin 21 and by any index not listed above.
            default:
                return measurable.U(size);
        }
    }
}
