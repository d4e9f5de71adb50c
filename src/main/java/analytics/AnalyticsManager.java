package analytics;

import android.content.Context;
import app.ble2.DiscoveryConfig;
import java.util.HashMap;
import java.util.Map;

/**
 * The analytics manager the BLE peripheral manager service makes for itself (one per service,
 * made with the service's Context); the event logic is in app.analytics.AnalyticsManager.
 * Events are written to the log under this class's tag (see {@link #track}).
 */
public class AnalyticsManager extends app.analytics.AnalyticsManager {
    public final Context context;

    public AnalyticsManager(Context context) {
        this(context, DiscoveryConfig.BLE);
    }

    public AnalyticsManager(Context context, DiscoveryConfig communicationMethod) {
        super(communicationMethod);
        this.context = context == null ? null : context.getApplicationContext();
    }

    /**
     * The collector the events are meant for (the separate "com.garnelix.vc.analytics" app, bound
     * by analytics.client.AnalyticsClient) has no send API in this source, so each event is
     * recorded in the log as "eventName priority params".
     */
    @Override
    protected void track(int priority, String eventName, HashMap params) {
        Map shown = params == null ? new HashMap() : params;
        logger.info(eventName + " priority=" + priority + " params=" + shown);
    }
}
