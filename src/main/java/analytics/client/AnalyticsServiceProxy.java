package analytics.client;

import android.os.IBinder;

/**
 * Wraps a remote binder when the service is in another process; binder is set after construction
 * by CollectorConnection.
 */
public final class AnalyticsServiceProxy implements AnalyticsService {
    public IBinder binder;

    public AnalyticsServiceProxy() {
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
