package timing;

import android.os.Handler;
import android.os.Looper;

/** A handler on the main looper for timed work (one per scan session). */
public final class HandlerHolder {
    /**
     * The handler is bound to the main looper, so posted work runs on the main thread whichever
     * thread posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
}
