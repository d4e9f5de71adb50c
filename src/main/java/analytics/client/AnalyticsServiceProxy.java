/*
 * Client-side Binder proxy that forwards log(priority, message) to a remote collector. It writes
 * the interface token, the int and the string into a Parcel and sends the first call transaction.
 */
package analytics.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AnalyticsServiceProxy implements AnalyticsService {
    /**
     * Set by CollectorConnection right after construction; log cannot work while it is still null.
     */
    public IBinder binder;

    public AnalyticsServiceProxy() {
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void log(int priority, String message) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(priority);
            data.writeString(message);
            binder.transact(IBinder.FIRST_CALL_TRANSACTION + AnalyticsServiceStub.transactionBase, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels go back to the pool whether or not the call threw.
            reply.recycle();
            data.recycle();
        }
    }
}
