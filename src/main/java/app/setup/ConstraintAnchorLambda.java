/*
 * Sets constraints for one element of a constraint layout, relative to its parent and to the
 * anchor reference. Index 0 pairs the element's top with the parent's top and its bottom with the
 * anchor's top. Any other index pairs its top with the anchor's bottom and leaves its bottom
 * alone. Every index pairs start and end with the parent's. Horizontal anchors go through
 * h4.c_2.J1 and vertical ones through h4.c_2.K1, always with the element's own anchor first.
 */
package app.setup;

import gb.Intrinsics;
import gb.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

public final class ConstraintAnchorLambda extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;
    public final int index;

    public ConstraintAnchorLambda(ConstrainedLayoutReference anchor, int i) {
        super(1);
        this.index = i;
        this.anchor = anchor;
    }

    /**
     * All branches behave alike. The argument must be a ConstrainScope, and the result is always
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 1:
                applyConstraints((ConstrainScope) obj);
                return unit;
            default:
                applyConstraints((ConstrainScope) obj);
                return unit;
        }
    }

    /**
     * Index 1 and the default branch run identical code, so only zero versus non-zero changes the
     * outcome.
     */
    public final void applyConstraints(ConstrainScope scope) {
        int i = this.index;
        ConstrainedLayoutReference anchor = this.anchor;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                ConstrainedLayoutReference parent = scope.getParent();
                ConstraintLayoutBaseScope.HorizontalAnchor parentTop = parent.getTop();
                h4.c_2.J1(scope.getTop(), parentTop);
                ConstraintLayoutBaseScope.VerticalAnchor parentStart = parent.getStart();
                h4.c_2.K1(scope.getStart(), parentStart);
                h4.c_2.K1(scope.getEnd(), parent.getEnd());
                ConstraintLayoutBaseScope.HorizontalAnchor anchorTop = anchor.getTop();
                // Only this branch uses the anchor's top, and it pairs it with the element's
                // bottom. The other branches use the anchor's bottom against the element's top.
                h4.c_2.J1(scope.getBottom(), anchorTop);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                ConstrainedLayoutReference parent2 = scope.getParent();
                ConstraintLayoutBaseScope.VerticalAnchor parentStart2 = parent2.getStart();
                h4.c_2.K1(scope.getStart(), parentStart2);
                h4.c_2.K1(scope.getEnd(), parent2.getEnd());
                ConstraintLayoutBaseScope.HorizontalAnchor anchorBottom = anchor.getBottom();
                h4.c_2.J1(scope.getTop(), anchorBottom);
                return;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                ConstrainedLayoutReference parent3 = scope.getParent();
                ConstraintLayoutBaseScope.VerticalAnchor parentStart3 = parent3.getStart();
                h4.c_2.K1(scope.getStart(), parentStart3);
                h4.c_2.K1(scope.getEnd(), parent3.getEnd());
                ConstraintLayoutBaseScope.HorizontalAnchor anchorBottom2 = anchor.getBottom();
                h4.c_2.J1(scope.getTop(), anchorBottom2);
                return;
        }
    }
}
