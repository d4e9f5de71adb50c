package analytics;

import analytics.client.AnalyticsClient;
import analytics.client.Priority;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import io.sentry.hints.i_2;
import reporting.AnalyticsHub;
import app.ble2.DiscoveryConfig;
import java.util.HashMap;
import java.util.Map;

/**
 * The analytics manager the BLE peripheral manager service makes for itself (one per service,
 * made with the service's Context); the event logic is in app.analytics.AnalyticsManager.
 * Its events go to the collector app ("com.garnelix.vc.analytics") through an
 * analytics.client.AnalyticsClient, behind a hub that lets the six per-message events through at
 * most once in 300 s each; they are also written to the log under this class's tag.
 */
public class AnalyticsManager extends app.analytics.AnalyticsManager {
    public final Context context;
    /** The client that sends to the collector; null without a Context. */
    public final AnalyticsClient client;

    public AnalyticsManager(Context context) {
        this(context, DiscoveryConfig.BLE);
    }

    public AnalyticsManager(Context context, DiscoveryConfig communicationMethod) {
        super(communicationMethod);
        // Only the application context is kept, not the one passed in, so an Activity or Service
        // is not held past its life.
        this.context = context == null ? null : context.getApplicationContext();
        Map windows = new HashMap();
        // Each of these six event types gets a window of 300 000 ms (300 s) in the hub. No other
        // type is listed.
        for (String type : new String[] {"SendRequest", "SendResponse", "SendBroadcast", "RequestReceived", "ResponseReceived", "BroadcastReceived"}) {
            windows.put(type, 300_000L);
        }
        // With no Context, no client is made and track only logs.
        this.client = context == null ? null : new AnalyticsClient(context, new i_2(), new AnalyticsHub(new Handler(Looper.getMainLooper()), windows));
    }

    /** Logs the event as "eventName priority params" and sends it to the collector. */
    @Override
    protected void track(int priority, String eventName, HashMap params) {
        // A null map is logged as {} but is still handed to the client as null.
        Map shown = params == null ? new HashMap() : params;
        logger.info(eventName + " priority=" + priority + " params=" + shown);
        if (client != null) {
            // A priority that matches no Priority value is logged but never sent. One that matched
            // several levels would be sent once per match.
            for (Priority level : Priority.values()) {
                if (level.value == priority) {
                    client.send(level, eventName, params);
                }
            }
        }
    }
}
