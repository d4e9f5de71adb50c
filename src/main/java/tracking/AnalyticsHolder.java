package tracking;

import analytics.client.AnalyticsClient;

/** The process-wide analytics client that app.analytics.client.Analytics creates once and reuses. */
public final class AnalyticsHolder {
    /**
     * This stays null until the client is first created and stored here.
     */
    public static AnalyticsClient instance;

    private AnalyticsHolder() {
    }
}
