package reporting;

import android.os.Handler;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The rate limiter in front of the analytics clients. filters maps an event type (or "*" for all)
 * to its window in milliseconds: an event of a filtered type goes on to the clients only when no
 * event of that type went in the window before it (jobs.PendingSendTask, on the handler's thread).
 * It runs on its handler a second after the first client registers, and then every second while
 * windows are open, forgetting those that have ended.
 */
public class AnalyticsHub implements Runnable {
    /** The registered clients (analytics.client.AnalyticsClient). */
    public final Lazy clients = LazyKt.lazyOf(new CopyOnWriteArrayList());
    /**
     * true while the run loop is scheduled on the handler.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Handler handler;
    public final Map filters;
    /** When an event of each filtered type last went on, in milliseconds. */
    public final Map<String, Long> lastSent = new HashMap<>();

    public AnalyticsHub(Handler handler, Map filters) {
        this.handler = handler;
        this.filters = filters;
    }

    /** The window of an event type, in milliseconds; 0 when it is not filtered. */
    public long windowOf(String type) {
        // An explicit entry for the type wins over "*", even when it maps to null. In that case
        // the window is 0 and the type is unfiltered.
        Object window = filters.containsKey(type) ? filters.get(type) : filters.get("*");
        return window == null ? 0L : ((Number) window).longValue();
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        // An entry is dropped once its window has passed. With a 5000 ms window, one sent 3000 ms
        // ago stays and one sent 5000 ms ago goes.
        lastSent.entrySet().removeIf(entry -> now - entry.getValue() >= windowOf(entry.getKey()));
        if (lastSent.isEmpty()) {
            // With no window left open, the loop stops instead of reposting itself.
            started.set(false);
        } else {
            handler.postDelayed(this, 1000L);
        }
    }
}
