/*
 * Creates a MutableStateFlow that holds initialValue. Collectors get the current value first, then
 * each later distinct value.
 */
package channels;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx.coroutines.flow's MutableStateFlow(value) under an invented name. */
public final class ResultChannels {
    private ResultChannels() {
    }

    public static MutableStateFlow create(Object initialValue) {
        return StateFlowKt.MutableStateFlow(initialValue);
    }
}
