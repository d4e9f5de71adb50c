/*
 * Client side of SendResponseCallback. sendResponse writes the interface token, the request id and
 * a presence flag, followed by the parcelled BleResultCode when it is not null. It sends this as
 * transaction 1 on remote. SendResponseStub.onTransact reads the fields back in the same order.
 */
package app.ble.peripheral2;

import android.os.IBinder;
import android.os.Parcel;

import app.ble2.BleResultCode;

public final class SendResponseProxy implements SendResponseCallback {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendResponse(final int requestId, final BleResultCode bleResultCode) {
        Parcel data = Parcel.obtain();
        try {
            try {
                data.writeInterfaceToken("com.garnelix.service.bleperipheralmanager.server.IBleSendResponseServerCallback");
                data.writeInt(requestId);
                // The flag of 1 or 0 lets a null result cross the binder, and the receiver reads
                // the flag before calling CREATOR.
                if (bleResultCode != null) {
                    data.writeInt(1);
                    bleResultCode.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                // One-way call; the stub's static field is read when it fails.
                if (!this.remote.transact(1, data, null, 1)) {
                    int defaultFlags = SendResponseStub.DEFAULT_FLAGS;
                    return;
                }
            } catch (Throwable th) {
                // Rethrows checked exceptions such as RemoteException without the method declaring
                // them.
                throw sneakyThrow(th);
            }
        } finally {
            // Runs on the early return and on a thrown exception alike, so every obtained parcel
            // is recycled.
            data.recycle();
        }
    }

    /**
     * The throws-position type variable is inferred as RuntimeException at the call site, which
     * lets a checked throwable pass the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
