package ae;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx.coroutines.flow's StateFlow builders under an obfuscated name; only the members callers use are here. */
public final class j0_2 {
    private j0_2() {
    }

    /** MutableStateFlow(value). */
    public static MutableStateFlow b(Object value) {
        // Each call returns a new flow starting at value. A null value is allowed.
        return StateFlowKt.MutableStateFlow(value);
    }
}
