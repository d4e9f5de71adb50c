/*
 * Keeps a Runnable for each short request id, plus a Handler on the main looper. cancelTimeout
 * looks up a request's runnable and removes its pending posts. onTimeout receives the ids of
 * requests whose timers fire; it starts as a no-op handler.
 */
package app.ble.client;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.p0_2;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import v4.Logger2;

public final class RequestTimeoutTracker {
    public Function1 onTimeout;
    public final Logger2 logger;
    public final Handler handler;
    public final HashMap timeouts;

    public RequestTimeoutTracker() {
        Logger2 logger = p0_2.b(RequestTimeoutTracker.class.getSimpleName(), null);
        this.logger = logger;
        this.handler = new Handler(Looper.getMainLooper());
        this.onTimeout = NoOpShortHandler.INSTANCE;
        this.timeouts = new HashMap();
    }

    public final void cancelTimeout(short n) {
        // n is boxed to Short for the lookup, so only entries stored under Short keys match.
        Runnable runnable = (Runnable) this.timeouts.get(n);
        if (runnable == null) {
            // An unknown id is only logged; nothing is thrown.
            this.logger.warn(gb.k_2.S(n, "unknown requestId - "));
        } else {
            // Removes every pending post of this runnable from the handler's queue; the map is not
            // changed here.
            handler.removeCallbacks(runnable);
        }
    }
}
