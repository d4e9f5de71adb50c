/*
 * Client side of ServerListenerWithReason. Both methods write the interface token and then each
 * nullable parcelable preceded by an int presence flag. They send this one-way on remote,
 * notifyEvent as transaction 1 and notifyEventWithReason as transaction 2. Throwables are rethrown
 * unchecked, and the parcel is recycled on every path.
 */
package app.ble.peripheral2;

import android.os.IBinder;
import android.os.Parcel;

import app.ble2.BleDisconnectReason;
import app.ble2.BleEndpoint;

public final class ServerListenerWithReasonProxy implements ServerListenerWithReason {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void notifyEventWithReason(BleEndpoint bleEndpoint, final BleDisconnectReason bleDisconnectReason) {
        Parcel data = Parcel.obtain();
        try {
            try {
                data.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.server.IBleServerListenerWithReason");
                // Example: a null endpoint with a non-null reason writes the token, 0, 1 and then
                // the reason's fields.
                if (bleEndpoint != null) {
                    data.writeInt(1);
                    bleEndpoint.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                if (bleDisconnectReason != null) {
                    data.writeInt(1);
                    bleDisconnectReason.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                // Flag 1 makes the call one-way with no reply parcel, so the method returns
                // whether or not transact reports success.
                if (!this.remote.transact(2, data, null, 1)) {
                    int defaultFlags = ServerListenerWithReasonStub.DEFAULT_FLAGS;
                    return;
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void notifyEvent(final BleEndpoint bleEndpoint) {
        Parcel data = Parcel.obtain();
        try {
            try {
                data.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.server.IBleServerListenerWithReason");
                if (bleEndpoint != null) {
                    data.writeInt(1);
                    bleEndpoint.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                // Codes 1 and 2 must stay matched to the receiving side's dispatch, or events
                // reach the wrong method.
                if (!this.remote.transact(1, data, null, 1)) {
                    int defaultFlags = ServerListenerWithReasonStub.DEFAULT_FLAGS;
                    return;
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } finally {
            data.recycle();
        }
    }

    /**
     * The throws-position type variable is inferred as RuntimeException at each call site, so
     * checked throwables propagate undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
