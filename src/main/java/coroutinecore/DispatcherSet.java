package coroutinecore;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines Dispatchers under an invented name: {@code background} is Dispatchers.IO. */
public final class DispatcherSet {
    private DispatcherSet() {
    }

    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
