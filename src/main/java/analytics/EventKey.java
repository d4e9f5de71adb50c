package analytics;

/**
 * Marker for an analytics event name (app.analytics.keys.AnalyticsEvent); the emitted name is the
 * event's label.
 */
public interface EventKey {
}
