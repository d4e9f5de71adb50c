/*
 * Builds JSON analytics messages and puts them on a queue with a priority value, unless the hub
 * filters their type, in which case the hub gets them. The constructor binds to the collector
 * service through a CollectorConnection, which later fills the volatile service field. It also
 * starts a DiscoveryCallbackProxy thread and adds the client to the hub's client list. send either
 * posts a PendingSendTask on the hub's handler or calls enqueue directly, and enqueue adds a
 * timestamp and the type before queuing a QueuedMessage.
 */
package analytics.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import io.sentry.android.core.c_2;
import io.sentry.hints.i_2;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import jobs.PendingSendTask;

import org.json.JSONException;
import org.json.JSONObject;

import reporting.Analytics;
import reporting.AnalyticsHub;

import tasks.DiscoveryCallbackProxy;

public final class AnalyticsClient implements Analytics {
    public static final String TAG;
    public final Context context;
    public final i_2 timeSource;
    public final AnalyticsHub dispatcher;
    public final LinkedBlockingQueue queue;
    /**
     * Written by CollectorConnection when the service connects and set to null when it
     * disconnects; volatile, so readers on other threads see the latest value.
     */
    public volatile AnalyticsService service;
    public final CollectorConnection connection;

    public AnalyticsClient(Context context, i_2 timeSource, AnalyticsHub dispatcher) {
        this.queue = new LinkedBlockingQueue();
        // The connection must exist before bindService below, which receives it.
        this.connection = new CollectorConnection(this);
        // The application context is kept, so the client does not hold on to the caller's context.
        this.context = context.getApplicationContext();
        this.timeSource = timeSource;
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.garnelix.vc.analytics", "com.garnelix.vc.analytics.collector.CollectorService"));
        // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not running; the
        // result is not checked, and service stays null until onServiceConnected runs.
        this.context.bindService(intent, this.connection, 1);
        (new Thread(new DiscoveryCallbackProxy(20, this))).start();
        this.dispatcher = dispatcher;
        ((CopyOnWriteArrayList) dispatcher.clients.getValue()).add(this);
        // Only the first registration schedules the hub
        if (dispatcher.started.compareAndSet(false, true)) {
            // The hub itself is the Runnable and first runs 1000 ms later; started then stays
            // true, so later clients are only added to the list.
            dispatcher.handler.postDelayed(dispatcher, 1000L);
        }

    }

    /**
     * A null data map is accepted on the direct path, where enqueue replaces it with an empty map.
     */
    public final void send(Priority priority, String type, HashMap data) {
        // Types the hub filters, or all types under "*", go through the hub
        if (this.dispatcher != null && (this.dispatcher.filters.containsKey(type) || this.dispatcher.filters.containsKey("*"))) {
            // The message is handled later on the hub's handler thread, and this call does not
            // wait for it.
            this.dispatcher.handler.post(new PendingSendTask(this.dispatcher, type, priority, data));
        } else {
            this.enqueue(priority, type, data);
        }

    }

    public final void enqueue(Priority priority, String type, Map data) {
        if (data == null) {
            data = new HashMap(4);
        }

        // The JSON is built from data before the timestamp check, so a timestamp the caller
        // supplied is kept as given.
        JSONObject message = new JSONObject(data);

        try {
            if (!data.containsKey("timestamp")) {
                // Calling getClass throws if timeSource is null; the stored time itself comes from
                // System.currentTimeMillis.
                this.timeSource.getClass();
                message.put("timestamp", System.currentTimeMillis());
            }

            // A "type" key already in data is overwritten by the type argument.
            message.put("type", type);
        } catch (JSONException e) {
            // On failure the message is logged and dropped, and nothing is queued.
            String msg = "Cant add message type, discarding message: " + type;
            c_2.d(TAG, msg, e);
            return;
        }

        message.toString();

        AbstractCollection queue = this.queue;
        int priorityValue = priority.value;
        String payload = message.toString();
        // Each entry keeps the priority as its int, for example 50 for PRIORITY_50, next to the
        // JSON text.
        QueuedMessage queued = new QueuedMessage();
        queued.priority = priorityValue;
        queued.payload = payload;
        queue.add(queued);
    }

    static {
        String simpleName = AnalyticsClient.class.getSimpleName();
        // TAG is a fixed prefix followed by the simple class name.
        TAG = "Acme_A_" + simpleName;
    }
}
