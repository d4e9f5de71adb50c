package analytics.client;

import android.os.Binder;

/**
 * Binder base for the analytics service; transactionBase is always 0.
 */
public abstract class AnalyticsServiceStub extends Binder implements AnalyticsService {
    public static final int transactionBase;

    static {
        transactionBase = 0;
    }

}
