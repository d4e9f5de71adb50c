package app.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** kotlinx.coroutines' MutableSharedFlow factory under an invented name. */
public final class EventChannelFactory {
    private EventChannelFactory() {
    }

    /**
     * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with Kotlin's default-mask
     * convention: bit 1 defaults replay (0), bit 2 extraBufferCapacity (0), bit 4 onBufferOverflow
     * (SUSPEND).
     */
    public static MutableSharedFlow create(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        // Example: mask 3 gives MutableSharedFlow(0, 0, onBufferOverflow), and mask 0 uses all
        // three arguments as passed. Other bits are ignored.
        return SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
