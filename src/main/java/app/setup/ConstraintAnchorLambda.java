package app.setup;

import gb.Intrinsics;
import gb.Lambda;

import kotlin.jvm.functions.Function1;

import q2.g_2;
import q2.h_2;
import q2.j_2;
import q2.k_2;

import ta.Unit;

/**
 * Constraint blocks that place an element relative to both the parent and one captured sibling
 * anchor.
 */
public final class ConstraintAnchorLambda extends Lambda implements Function1 {
    public final h_2 anchor;
    public final int index;

    public ConstraintAnchorLambda(h_2 anchor, int i) {
        super(1);
        this.index = i;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                applyConstraints((g_2) obj);
                return unit;
            case 1:
                applyConstraints((g_2) obj);
                return unit;
            default:
                applyConstraints((g_2) obj);
                return unit;
        }
    }

    /**
     * Each branch checks the receiver first, so a null scope fails before any link is made.
     */
    public final void applyConstraints(g_2 scope) {
        int i = this.index;
        h_2 anchor = this.anchor;
        switch (i) {
            // Spans from parent top down to the anchor's top, stretched between parent start and
            // end.
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                h_2 parent = scope.c;
                j_2 parentTop = parent.c;
                h4.c_2.J1(scope.e, parentTop);
                k_2 parentStart = parent.b;
                h4.c_2.K1(scope.d, parentStart);
                h4.c_2.K1(scope.f, parent.d);
                j_2 anchorTop = anchor.c;
                h4.c_2.J1(scope.g, anchorTop);
                return;
            // Sits directly below the anchor, stretched between parent start and end; indices 1
            // and above behave the same.
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                h_2 parent2 = scope.c;
                k_2 parentStart2 = parent2.b;
                h4.c_2.K1(scope.d, parentStart2);
                h4.c_2.K1(scope.f, parent2.d);
                j_2 anchorBottom = anchor.e;
                h4.c_2.J1(scope.e, anchorBottom);
                return;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                h_2 parent3 = scope.c;
                k_2 parentStart3 = parent3.b;
                h4.c_2.K1(scope.d, parentStart3);
                h4.c_2.K1(scope.f, parent3.d);
                j_2 anchorBottom2 = anchor.e;
                h4.c_2.J1(scope.e, anchorBottom2);
                return;
        }
    }
}
