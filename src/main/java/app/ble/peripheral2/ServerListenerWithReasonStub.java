/*
 * Dispatches incoming listener calls to a subclass: onTransact checks the token, reads the
 * endpoint, and for code 2 also a reason, before calling the matching abstract method.
 */
package app.ble.peripheral2;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ble2.BleDisconnectReason;
import app.ble2.BleEndpoint;

/**
 * Receiving side of IBleServerListenerWithReason: unpacks what ServerListenerWithReasonProxy
 * writes (code 1 notifyEvent, code 2 notifyEventWithReason; each argument behind a 1/0 marker).
 */
public abstract class ServerListenerWithReasonStub extends Binder implements ServerListenerWithReason {
    public static final int DEFAULT_FLAGS = 0;
    public static final String DESCRIPTOR = "com.garnelix.service.bleperipheralmanager.server.IBleServerListenerWithReason";

    public ServerListenerWithReasonStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The interface query is answered with the descriptor before any token check.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Codes other than 1 and 2 fall to Binder's default handling.
        if (code != 1 && code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        // A zero marker leaves the argument null and no parcelable follows; the reason below is
        // read the same way.
        BleEndpoint endpoint = data.readInt() != 0 ? (BleEndpoint) BleEndpoint.CREATOR.createFromParcel(data) : null;
        if (code == 1) {
            notifyEvent(endpoint);
        } else {
            BleDisconnectReason reason = data.readInt() != 0 ? (BleDisconnectReason) BleDisconnectReason.CREATOR.createFromParcel(data) : null;
            notifyEventWithReason(endpoint, reason);
        }
        // Handled codes write nothing into reply.
        return true;
    }
}
