/*
 * Throttles events by type. It drops an event if the hub sent that type within its window.
 * Otherwise it stamps the time, posts the hub itself one second later on the first send only, and
 * enqueues the event on every client.
 */
package jobs;

import analytics.client.AnalyticsClient;
import analytics.client.Priority;
import java.util.HashMap;
import reporting.AnalyticsHub;

/** One event of a filtered type at the hub: handed on to every client unless its window is still open. */
public final class PendingSendTask implements Runnable {
    public final AnalyticsHub hub;
    public final String type;
    public final Priority priority;
    public final HashMap data;

    public PendingSendTask(AnalyticsHub hub, String type, Priority priority, HashMap data) {
        this.hub = hub;
        this.type = type;
        this.priority = priority;
        this.data = data;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        Long last = hub.lastSent.get(type);
        // A type with no stamp always passes. For example, with last 1000, now 1500 and window
        // 2000, the event is dropped.
        if (last != null && now - last < hub.windowOf(type)) {
            return;
        }
        hub.lastSent.put(type, now);
        if (hub.started.compareAndSet(false, true)) {
            hub.handler.postDelayed(hub, 1000L);
        }
        for (Object client : (Iterable) hub.clients.getValue()) {
            ((AnalyticsClient) client).enqueue(priority, type, data);
        }
    }
}
