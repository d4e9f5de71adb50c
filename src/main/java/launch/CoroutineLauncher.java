package launch;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch with its default arguments ($default form): bit 1 of defaults means
 * "no context given" (EmptyCoroutineContext), bit 2 "no start given" (CoroutineStart.DEFAULT). R8
 * unboxed the CoroutineStart enum to an int (0 = none, otherwise ordinal + 1).
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // A null context counts as unset, even with bit 1 clear.
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // Example: start 3 with bit 2 clear gives CoroutineStart.values()[2], while start 0 gives
        // DEFAULT. A start past the enum's size throws.
        CoroutineStart launchStart = (defaults & 2) != 0 || start == 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        // Returns the Job at once; when the block runs depends on the start mode.
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }
}
