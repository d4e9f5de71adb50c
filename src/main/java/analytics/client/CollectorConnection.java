/*
 * Receives the binding result for the collector service and stores a matching AnalyticsService on
 * the client, or clears it when the connection drops. A local interface object is used directly;
 * otherwise the raw binder is wrapped in an AnalyticsServiceProxy.
 */
package analytics.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import io.sentry.android.core.c_2;

public final class CollectorConnection implements ServiceConnection {
    /**
     * The client that created this connection; its service field is the only state written here.
     */
    public final AnalyticsClient client;

    public CollectorConnection(AnalyticsClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            // A null binder leaves client.service unchanged.
            c_2.c(AnalyticsClient.TAG, "Received null collector service");
        } else {
            String tag = AnalyticsClient.TAG;
            AnalyticsClient client = this.client;
            int transactionBase = AnalyticsServiceStub.transactionBase;
            // Use the in-process implementation if there is one, else wrap the remote binder
            IInterface local = binder.queryLocalInterface("com.garnelix.vc.analytics.api.AnalyticsService");
            AnalyticsService service;
            // An object of another type registered under the same name falls through to the proxy
            // branch.
            if (local != null && local instanceof AnalyticsService) {
                service = (AnalyticsService) local;
            } else {
                AnalyticsServiceProxy proxy = new AnalyticsServiceProxy();
                service = proxy;
                // The binder is set right after construction, before the proxy is published to the
                // client.
                proxy.binder = binder;
            }

            // Publishing through the volatile field makes the service visible to the client's
            // other threads.
            client.service = service;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        c_2.c(AnalyticsClient.TAG, "Service disconnected");
        // From here client.service stays null until onServiceConnected runs again.
        this.client.service = null;
    }
}
