/*
 * Holds one shared HandlerScheduler bound to the main looper's Handler.
 */
package scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class AndroidSchedulers {
    public static final HandlerScheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
