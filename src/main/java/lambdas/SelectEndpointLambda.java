package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A found device's row click (an R8-merged lambda; the scanning screen uses kind 11): hands the
 * endpoint and the name the row shows to the screen's selection callback.
 */
public final class SelectEndpointLambda extends Lambda implements Function0 {
    public final Function2 onSelect;
    public final Object endpoint;
    public final String name;
    public final int kind;

    /**
     * onSelect is called without a null check, so it must be set.
     */
    public SelectEndpointLambda(Function2 onSelect, Object endpoint, String name, int kind) {
        super(0);
        this.onSelect = onSelect;
        this.endpoint = endpoint;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is never read, so every instance hands on endpoint and name whatever its kind.
        this.onSelect.invoke(this.endpoint, this.name);
        return Unit.INSTANCE;
    }
}
