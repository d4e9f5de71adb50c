package analytics.client;

/** A message waiting for the collector: its priority and JSON text. */
public final class QueuedMessage {
    /**
     * Same meaning as the priority argument of AnalyticsService.log. Both fields start unset, as 0
     * and null.
     */
    public int priority;
    public String payload;
}
