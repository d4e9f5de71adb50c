/*
 * A measure policy that builds its result from two values taken from the constraints v, an empty
 * map, and an r.u_2 holding the measurables, tag 8 and this policy.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;

public final class ContentMeasurePolicy implements p1.n0_2 {
    public final Function0 measureBlock;

    public ContentMeasurePolicy(Function0 measureBlock) {
        this.measureBlock = measureBlock;
    }

    @Override
    public final p1.o0_2 b(p1.p0_2 measureScope0, List list0, long v) {
        return com.garnelix.companion_app.R(l2.a_2.h(v), l2.a_2.g(v), MapsKt.emptyMap(), new r.u_2(list0, 8, this));
    }
}
