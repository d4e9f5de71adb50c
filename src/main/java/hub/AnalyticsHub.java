package hub;

import android.os.Handler;
import java.util.Map;

/** The rate-limiting analytics hub as app.analytics.client.Analytics names it; the hub is reporting.AnalyticsHub. */
public class AnalyticsHub extends reporting.AnalyticsHub {
    public AnalyticsHub(Handler handler, Map filters) {
        // Adds nothing; handler and filters pass straight to reporting.AnalyticsHub.
        super(handler, filters);
    }
}
