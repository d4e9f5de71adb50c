/*
 * A single shared two-argument function that takes a SwipeState as its second argument. It returns
 * isScrolledToEnd of the state's current offset and whether its orientation is Vertical.
 * SwipeState's static initializer wraps INSTANCE into flingSpec.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import support.CancellableContinuationUtils;

public final class ScrollableCheckLambda extends Lambda implements Function2 {
    public static final ScrollableCheckLambda INSTANCE;

    static {
        INSTANCE = new ScrollableCheckLambda(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        r0.d_2 semanticsScope0 = (r0.d_2)obj;
        SwipeState swipeState = (SwipeState)obj1;
        return CancellableContinuationUtils.isScrolledToEnd(swipeState.offset.e(), ((t.f1_2)swipeState.orientation.getValue()) == t.f1_2.Vertical);
    }

    public ScrollableCheckLambda(int arity) {
        super(arity);
    }
}
