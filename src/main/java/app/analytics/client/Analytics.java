/*
 * Builds one shared AnalyticsClient per process and hands it to every Analytics instance. The
 * first constructor call creates the client from its context and hub. Later calls reuse that
 * client and ignore their own hub argument.
 */
package app.analytics.client;

import android.content.Context;
import hub.AnalyticsHub;
import io.sentry.hints.i_2;
import java.util.Objects;
import logging.Logger;
import logging.LoggerCreator;
import logging.LoggerRegistry;
import analytics.client.AnalyticsClient;
import tracking.AnalyticsHolder;

public final class Analytics {
    /**
     * One logger per tag: computeIfAbsent returns the registry's existing entry for this tag, or
     * creates one through LoggerCreator.
     */
    public static final Logger logger = (Logger) LoggerRegistry.instance.loggers.computeIfAbsent("Logi_SystemAnalytics",
            new LoggerCreator("Logi_SystemAnalytics"));
    public final AnalyticsClient analytics;

    public Analytics(Context context, AnalyticsHub analyticsHub) {
        Objects.requireNonNull(context, "context is null");
        synchronized (AnalyticsHolder.class) {
            if (AnalyticsHolder.instance == null) {
                AnalyticsHolder.instance = new AnalyticsClient(context, new i_2(), analyticsHub);
            }
        }
        AnalyticsClient client;
        synchronized (AnalyticsHolder.class) {
            client = AnalyticsHolder.instance;
            if (client == null) {
                throw new IllegalStateException("Analytics not initialized Call initialize first");
            }
        }
        this.analytics = client;
    }
}
