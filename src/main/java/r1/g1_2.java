package r1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The Wi-Fi selection screen's "add a network by hand" click: calls the manual-network callback
 * with no network name (a hidden network). The kind tells which call site made it (1: while
 * scanning, 2: no network found, 3: below the list); every kind does the same.
 */
public final class g1_2 extends Lambda<Unit> implements fb.a_2<Unit> {
    /**
     * kind is not read, so all call sites behave alike.
     */
    public final int kind;
    public final Function1 onManualNetwork;

    public g1_2(int kind, Function1 onManualNetwork) {
        super(0);
        this.kind = kind;
        this.onManualNetwork = onManualNetwork;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        // null means no network name is given, so the manual entry starts without one.
        onManualNetwork.invoke(null);
        return Unit.INSTANCE;
    }
}
