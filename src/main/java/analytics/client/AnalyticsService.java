package analytics.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The collector's service ("com.garnelix.vc.analytics.api.AnalyticsService"), as the client sees
 * it: it takes one message, a JSON object with its type and timestamp, at a priority.
 */
public interface AnalyticsService extends IInterface {
    String DESCRIPTOR = "com.garnelix.vc.analytics.api.AnalyticsService";

    /**
     * Both sides must use the same DESCRIPTOR string. A call across processes can fail with
     * RemoteException.
     */
    void log(int priority, String message) throws RemoteException;
}
