package tasks;

import analytics.client.AnalyticsClient;
import analytics.client.AnalyticsService;
import analytics.client.QueuedMessage;
import io.sentry.android.core.c_2;

/**
 * A runnable whose kind picks its job (R8 merged several under this name; only kind 20 is here):
 * 20 the analytics client's sender thread: takes the queued messages in order and hands each to
 * the collector service, waiting while the collector is not bound; a message the collector
 * refuses is dropped.
 */
public final class DiscoveryCallbackProxy implements Runnable {
    public final int kind;
    public final Object target;

    public DiscoveryCallbackProxy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20: {
                AnalyticsClient client = (AnalyticsClient) target;
                try {
                    while (true) {
                        // take blocks until a message is queued, keeping messages in queue order.
                        QueuedMessage message = (QueuedMessage) client.queue.take();
                        AnalyticsService service = client.service;
                        // Polls every 100 ms until the collector is bound. The message already
                        // taken waits here, so none is skipped while unbound.
                        while (service == null) {
                            Thread.sleep(100L);
                            service = client.service;
                        }
                        try {
                            service.log(message.priority, message.payload);
                        } catch (Exception e) {
                            c_2.d(AnalyticsClient.TAG, "Could not send message to the collector", e);
                        }
                    }
                } catch (InterruptedException stopped) {
                    // An interrupt is the only way out of the loop. A message taken but not yet
                    // sent is dropped.
                    return;
                }
            }
            default:
                throw new IllegalStateException("unknown task kind " + kind);
        }
    }
}
