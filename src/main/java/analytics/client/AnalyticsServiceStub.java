/*
 * Service-side Binder base that decodes the log transaction and calls the subclass's log. It reads
 * the token, int and string in the same order AnalyticsServiceProxy writes them.
 */
package analytics.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AnalyticsServiceStub extends Binder implements AnalyticsService {
    /**
     * Offset added to FIRST_CALL_TRANSACTION by both the proxy and the stub; it is 0, so log
     * travels as FIRST_CALL_TRANSACTION.
     */
    public static final int transactionBase;

    static {
        transactionBase = 0;
    }

    public AnalyticsServiceStub() {
        // Registering the local interface lets queryLocalInterface with DESCRIPTOR return this
        // object within the same process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Transaction 1 (+ transactionBase) is log(priority, message). */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == FIRST_CALL_TRANSACTION + transactionBase) {
            // Throws SecurityException before anything is read if the data was not written under
            // DESCRIPTOR.
            data.enforceInterface(DESCRIPTOR);
            log(data.readInt(), data.readString());
            reply.writeNoException();
            return true;
        }
        // Other codes, such as Binder's built-in interface and dump transactions, get the default
        // handling.
        return super.onTransact(code, data, reply, flags);
    }

}
