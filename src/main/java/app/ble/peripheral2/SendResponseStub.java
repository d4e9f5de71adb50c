/*
 * Receiving side of SendResponseCallback. Transaction 1 is unpacked and handed to sendResponse.
 * INTERFACE_TRANSACTION is answered with the descriptor, and every other code falls through to
 * Binder.
 */
package app.ble.peripheral2;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ble2.BleResultCode;
import peripheral.PeripheralCallbackStub;

public abstract class SendResponseStub extends Binder implements SendResponseCallback {
    public static final int DEFAULT_FLAGS = 0;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString("com.garnelix.service.bleperipheralmanager.server.IBleSendResponseServerCallback");
                return true;
            }
            return super.onTransact(code, parcel, reply, flags);
        }
        // Rejects parcels whose token differs from the one SendResponseProxy writes.
        parcel.enforceInterface("com.garnelix.service.bleperipheralmanager.server.IBleSendResponseServerCallback");
        int requestId = parcel.readInt();
        BleResultCode bleResultCode = null;
        // A flag of 0 passes a null result on to sendResponse.
        if (parcel.readInt() != 0) {
            bleResultCode = BleResultCode.CREATOR.createFromParcel(parcel);
        }
        ((PeripheralCallbackStub) this).sendResponse(requestId, bleResultCode);
        return true;
    }
}
