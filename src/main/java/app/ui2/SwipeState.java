/*
 * Tracks a scroll offset and its upper limit as float states, plus the last seen bounds and an
 * orientation state. updateOffset takes new bounds with the visible and total extents. It sets the
 * limit to their difference, moves the offset to bring changed bounds into view, then clamps the
 * offset into 0 to that limit. The static flingSpec pairs an r0.a_2 built from
 * ScrollableCheckLambda.INSTANCE with the default role.
 */
package app.ui2;

import app.base.AnimationComposables;
import helpers.CoreHelpers;
import i0.v3_2;
import app.ui.common.DeviceUtils;

public final class SwipeState {
    public final i0.p1_2 offset;
    public final i0.p1_2 maxOffset;
    public static final r0.r_2 flingSpec;
    public a1.d_2 bounds;
    public long contentSize;
    public final i0.s1_2 orientation;

    static {
        ScrollableCheckLambda scrollableCheckLambda0 = ScrollableCheckLambda.INSTANCE;
        SemanticsRole role0 = SemanticsRole.DEFAULT;
        r0.a_2 semanticsAction0 = new r0.a_2(scrollableCheckLambda0);
        DeviceUtils.checkFunctionArity(1, role0);
        r0.r_2 semanticsProperty0 = r0.s_2.a;
        flingSpec = new r0.r_2(semanticsAction0, role0);
    }

    public SwipeState(t.f1_2 orientation0, float f) {
        this.offset = CoreHelpers.mutableFloatState(f);
        this.maxOffset = CoreHelpers.mutableFloatState(0.0F);
        this.bounds = a1.d_2.e;
        this.contentSize = z1.j0_2.b;
        this.orientation = AnimationComposables.mutableState(orientation0, v3_2.a);
    }

    /**
     * v is the visible extent and v1 the total, so maxOffset becomes v1 - v; for example, 100
     * visible out of 300 gives 200.
     */
    public final void updateOffset(t.f1_2 orientation0, a1.d_2 rect, int v, int v1) {
        boolean z = false;
        float f = (float)(v1 - v);
        this.maxOffset.f(f);
        a1.d_2 rect0 = this.bounds;
        float f1 = rect.a;
        i0.y2_2 mutableFloatState0 = this.offset;
        float f2 = rect.b;
        // Runs only when field a or b of the rect differs from the stored bounds; otherwise the
        // offset is only re-clamped.
        if(f1 != rect0.a || f2 != rect0.b) {
            if(orientation0 == t.f1_2.Vertical) {
                z = true;
            }
            if(z) {
                f1 = f2;
            }
            // For Vertical the leading and trailing edges are fields b and d; otherwise they are
            // fields a and c.
            float f3 = z ? rect.d : rect.c;
            float f4 = mutableFloatState0.e();
            float f5 = f4 + (float)v;
            // Shift the offset just enough to bring the new bounds into the visible range
            float delta = f3 > f5 || f1 < f4 && f3 - f1 > ((float)v) ? f3 - f5 : f1 < f4 && f3 - f1 <= ((float)v) ? f1 - f4 : 0.0F;
            // Example: offset 50 and v 100 give a window of 50 to 150. Edges 160 and 180 move the
            // offset by 30, to 80. Edges 20 and 40 move it by -30, to 20.
            mutableFloatState0.f(mutableFloatState0.e() + delta);
            this.bounds = rect;
        }
        // Clamping runs on every call, so a smaller total extent pulls the offset back under the
        // new limit.
        mutableFloatState0.f(analytics.client.CoroutineUtilsKt.coerceIn(mutableFloatState0.e(), 0.0F, f));
    }
}
